/*
 * Locks the first PIN view of MathQuestions for a given number of milliseconds after start() is
 * called, then clears it and unlocks it.
 */
package com.brilara.theshowmathgoon

import android.os.CountDownTimer

import androidx.core.content.ContextCompat

class PinCountDownTimer(private val questions: MathQuestions, millis: Long) :
    CountDownTimer(millis, 1000) {

    /**
     * Runs once per second and reapplies the disabled state and the wrong-entry background for the
     * whole countdown.
     */
    override fun onTick(p0: Long) {
        questions.binding.firstPinView.isEnabled = false
        questions.binding.firstPinView.setItemBackground(
            ContextCompat.getDrawable(questions, R.drawable.ic_parent_pass_bg_wrong))
    }

    /**
     * Clears the entered digits before re-enabling input, so the next attempt starts empty.
     */
    override fun onFinish() {
        questions.binding.firstPinView.setText("")
        questions.binding.firstPinView.setItemBackground(
            ContextCompat.getDrawable(questions, R.drawable.ic_parent_pass_bg))
        questions.binding.firstPinView.isEnabled = true
    }
}
