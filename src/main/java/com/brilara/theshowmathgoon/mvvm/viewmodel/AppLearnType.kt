/*
 * Kinds of practice: four math operations, language words, and none.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

 enum class AppLearnType {
    ADD, SUB, DIV, MULTI, LANG, NONE
}
