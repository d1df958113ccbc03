/*
 * Picks a random integer between two bounds, both ends included.
 */
package com.brilara.theshowmathgoon

import kotlin.random.Random

class Dice {
    /***
     * Для генерации ПРОМЕЖУТКА
     *
     * 1..1 = 1
     * 5..5 = 5
     */
    fun roll(minNum: Int, maxNum: Int): Int {
        // If minNum is greater than maxNum the range is empty and random() throws.
        return (minNum..maxNum).random(Random.Default)
    }
}
