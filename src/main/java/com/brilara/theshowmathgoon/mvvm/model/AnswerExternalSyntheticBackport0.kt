package com.brilara.theshowmathgoon.mvvm.model
