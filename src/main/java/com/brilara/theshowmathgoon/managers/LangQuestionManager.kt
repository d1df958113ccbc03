package com.brilara.theshowmathgoon.managers

import com.brilara.theshowmathgoon.mvvm.model.lang.LangTranslate

fun List<LangTranslate>.f(fooApiList: List<Int>) = filter { itemList -> fooApiList.any { apiItem -> apiItem == itemList.getUID() } }
