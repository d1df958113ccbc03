/*
 * Gathers fixed values used elsewhere: a package name, a JSON file name, a key string, a spacing
 * and two millisecond delays. Private values are read from outside through plain getter functions.
 */
package com.brilara.theshowmathgoon.support

object Const {
    /**
     * Public const values are inlined at compile time and need no getter.
     */
    const val paidPackageName = "com.baby.fun.kidseducation"
    const val langsArrayName = "words.json"
    private const val AB_KEY = "free_ver_behaviour"
    private const val spacing = 30
    private const val CORRECT_MILLIS = 1000L
    private const val WRONG_MILLIS = 3000L

    /**
     * Four private string keys, each returned unchanged by its matching getter.
     */
    object TEST_GROUPS {
        private const val A = "limit_num_of_questions"      // Give to user limited number of questions.

        private const val B = "add_sub_available"           // Give to user ADD_SUB levels.

        private const val C = "limit_level"                 // Give to user limited levels of game.

        private const val D = "must_subscribe"

        fun getA(): String {
            return A
        }

        fun getB(): String {
            return B
        }

        fun getC(): String {
            return C
        }

        fun getD(): String {
            return D
        }
    }

    fun getAB_KEY(): String {
        return AB_KEY
    }

    fun getCORRECT_MILLIS(): Long {
        return CORRECT_MILLIS
    }

    fun getWRONG_MILLIS(): Long {
        return WRONG_MILLIS
    }

    fun getSpacing(): Int {
        return spacing
    }
}
