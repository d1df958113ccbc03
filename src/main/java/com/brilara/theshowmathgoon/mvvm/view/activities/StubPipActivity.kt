/*
 * Inflates a stub layout and, on Android O and later, at once asks to enter picture-in-picture
 * mode with default parameters, then finishes. On older versions the activity stays open showing
 * that layout.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.app.PictureInPictureParams
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration
import com.brilara.theshowmathgoon.databinding.ActivityStubPipBinding

class StubPipActivity : AppCompatActivity() {
    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var binding: ActivityStubPipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStubPipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            finish()
        }
    }
}
