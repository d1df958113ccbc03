package com.brilara.theshowmathgoon.mvvm.viewmodel

// Index of the first element that occurs again later in the list, or -1
 fun repeatedIndex(arr: List<Any>): Int {
    for (i in 0 until arr.size) {
        for (j in i + 1 until arr.size) {
            if (arr[i] == arr[j]) {
                return i
            }
        }
    }
    return -1
}
