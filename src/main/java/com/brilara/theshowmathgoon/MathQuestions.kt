/*
 * Runs a quiz screen that asks either arithmetic questions with six answer buttons or
 * word-translation questions from a list, and counts correct answers toward a set of fixed size.
 * For a math question, the currentQuestion observer calls getSixButtons to fill fakeRes, then
 * assignFakeResToButtons places the right result in finalButtons, and finally the button texts are
 * set. A click goes to onAnswerVariantClick, which checks it and, after a delay, either starts the
 * next question or calls endGame once the set is complete. The activity binds to
 * ShowProblemsForegroundService in onStart and unbinds in onStop. onStop may schedule a relaunch
 * unless the parent PIN was accepted or the view model is marked finished. Most shared state is
 * held in the view model and in sharedPreferencesManager flags.
 */
package com.brilara.theshowmathgoon

import android.animation.LayoutTransition
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilara.theshowmathgoon.databinding.ActivityMathQuestionsBinding
import com.brilara.theshowmathgoon.extensions.focusAndShowKeyboard
import com.brilara.theshowmathgoon.managers.ABManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.LangQuestionManager
import com.brilara.theshowmathgoon.managers.MPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.adapters.LangWordsAdapter
import com.brilara.theshowmathgoon.mvvm.adapters.LangWordsInterface
import com.brilara.theshowmathgoon.mvvm.adapters.SpacesItemDecoration
import com.brilara.theshowmathgoon.mvvm.model.lang.LangWord
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.NextAppearFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class MathQuestions : Hilt_MathQuestions() {
    lateinit var binding: ActivityMathQuestionsBinding
    var tag = "MathQuestions"
    /**
     * Set only in onServiceConnected; mBound says whether it is connected. initPin checks mBound
     * before using it, while endGame expects the connection to exist already.
     */
    private lateinit var mService: ShowProblemsForegroundService
    /**
     * Turned on when the service connects, and turned off on disconnect and in onStop after
     * unbinding.
     */
    private var mBound: Boolean = false

    @Inject
    lateinit var mpManager: MPManager

    @Inject
    lateinit var abManager: ABManager

    @Inject
    lateinit var langQuestionManager: LangQuestionManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var iapManager: IAPManager

    /**
     * Holds the pending relaunch countdown from launchAgain; it is cancelled before a new one
     * starts and when the correct PIN is entered.
     */
    private var timer: CountDownTimer? = null

    /** The Mobile Ads SDK provides the InterstitialAd class for displaying full-screen ads. */
    var mInterstitialAd: InterstitialAd? = null
    private lateinit var mAdView: AdView
    /**
     * Set by the banner's click and open callbacks and cleared in onResume. launchAgain uses it to
     * wait 30 s instead of 8 s.
     */
    var adClicked = false

    /**
     * Ad unit id passed to InterstitialAd.load in initAd.
     */
    private val fullScreenAd = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Index i holds the tick or cross icon for answer button i + 1, which matches finalButtons[i].
     * initViews adds them in order 1 to 6.
     */
    private val imageViewButtons = mutableListOf<ImageView>()
    /**
     * Same order as imageViewButtons, so one index from getCorrectButton works for both lists.
     */
    private val answerButtons = mutableListOf<TextView>()

    /**
     * The view model outlives configuration changes, so the level, counters, answer arrays and the
     * finished flag survive a rotation.
     */
    private val mathQuestionsViewModel: MathQuestionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only asks for the activity to close, so the rest of onCreate still runs and the
        // views are still built.
        mathQuestionsViewModel.countOpen()
        if (mathQuestionsViewModel.finished) {
            finish()
        }
        binding = ActivityMathQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The set size must be in place before initViews starts the game, because the end-of-set
        // checks take the correct count modulo it.
        adoptToAB()

        // The level is set up only on the first creation; after a recreation the view model
        // already holds it.
        if (savedInstanceState == null) { // It's a first run
            mathQuestionsViewModel.initLevel()
        }

        // With the PIN hidden, no text watcher is installed, so the relaunch in onStop can only be
        // stopped by the finished flag.
        if (sharedPreferencesManager.hideParentsPassword) {
            findViewById<ConstraintLayout>(R.id.passwordLayout).visibility = ConstraintLayout.GONE
        } else {
            initPin()
        }
        initAd()
        initViews()
        subscribeUI()

    }

    /**
     * Free users get the set size from abManager, and pro users get it from their saved
     * preference. The value must be above zero because onStop and the answer handlers use it as a
     * divisor.
     */
    private fun adoptToAB() {
        if (!sharedPreferencesManager.hasPro) {
            mathQuestionsViewModel.totalNumOfQuestions = abManager.questionsPerSetInFreeMode()
        } else {
            mathQuestionsViewModel.totalNumOfQuestions = sharedPreferencesManager.questionsPerSet()
        }
    }

    private fun subscribeUI() {
        // Each value emitted here is the number of minutes earned, and it drives the blue
        // correct-answer banner.
        mathQuestionsViewModel.minutesEarnedLD.observe(this) {
            showCorrectLayout(it)
        }
        // For each new question: hide the result banner, show both operands and the operator, and
        // put "?" where the result goes. Then build the six choices and hide every tick or cross
        // icon by setting its alpha to zero.
        mathQuestionsViewModel.currentQuestion.observe(this) {
            binding.answerLayout.visibility = View.INVISIBLE
            binding.lValue.text = it.lValue.toString()
            binding.rValue.text = it.rValue.toString()
            binding.method.text = mathQuestionsViewModel.provideMethod()
            binding.result.text = "?"
            // This must run before assignFakeResToButtons, which reads the fakeRes values it
            // writes.
            getSixButtons(it.lValue, it.rValue)
            assignFakeResToButtons()
            binding.imageViewBtn1.alpha = 0.0f
            binding.imageViewBtn2.alpha = 0.0f
            binding.imageViewBtn3.alpha = 0.0f
            binding.imageViewBtn4.alpha = 0.0f
            binding.imageViewBtn5.alpha = 0.0f
            binding.imageViewBtn6.alpha = 0.0f
            binding.AnsButton1.text = mathQuestionsViewModel.finalButtons[0]
            binding.AnsButton2.text = mathQuestionsViewModel.finalButtons[1]
            binding.AnsButton3.text = mathQuestionsViewModel.finalButtons[2]
            binding.AnsButton4.text = mathQuestionsViewModel.finalButtons[3]
            binding.AnsButton5.text = mathQuestionsViewModel.finalButtons[4]
            binding.AnsButton6.text = mathQuestionsViewModel.finalButtons[5]

            // Makes the answer banner animate the next time it appears.
            binding.answerLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            updateCorrectQuestions()
        }
    }

    /**
     * Reads the saved correct-answer count for the current level and problem type. A right-to-left
     * layout picks its own format string.
     */
    private fun updateCorrectQuestions() {
        val correctQuestions = sharedPreferencesManager.correctQuestionsForLevel(
            mathQuestionsViewModel.level, mathQuestionsViewModel.problemManager.currentProblemType)
        binding.questions.text = getString(
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                R.string.math_questions_rtl
            } else {
                R.string.math_questions
            }, correctQuestions)
    }

    private fun initViews() {
        val viewsRootLayoutTransition = binding.root.layoutTransition
        viewsRootLayoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        binding.level.text = getString(
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                R.string.app_level_rtl
            } else {
                R.string.app_level
            }, mathQuestionsViewModel.level + if (mathQuestionsViewModel.problemManager.currentProblemType == AppLearnType.LANG) 1 else 0
        )
        updateCorrectQuestions()

        imageViewButtons.add(binding.imageViewBtn1)
        imageViewButtons.add(binding.imageViewBtn2)
        imageViewButtons.add(binding.imageViewBtn3)
        imageViewButtons.add(binding.imageViewBtn4)
        imageViewButtons.add(binding.imageViewBtn5)
        imageViewButtons.add(binding.imageViewBtn6)

        answerButtons.add(binding.AnsButton1)
        answerButtons.add(binding.AnsButton2)
        answerButtons.add(binding.AnsButton3)
        answerButtons.add(binding.AnsButton4)
        answerButtons.add(binding.AnsButton5)
        answerButtons.add(binding.AnsButton6)

        // Runs after the set size and level are settled and the button lists are filled, since
        // answer handling indexes those lists.
        mathQuestionsViewModel.startTheGame()

        updateProgress()
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            binding.fillL.setGradientDirection(4)
            binding.fillL.setFillDirection(0)
        } else {
            binding.fillL.setGradientDirection(5)
            binding.fillL.setFillDirection(1)
        }
        // The opener and the icon share one listener, so either one slides the PIN panel.
        val onClickListener = View.OnClickListener {
            togglePasswordLayout()
        }
        binding.passwordOpener.setOnClickListener(onClickListener)
        binding.icon.setOnClickListener(onClickListener)
        // The word list is shown only when a language is selected and the current type is LANG.
        // mathLayout is nullable because it is not in every layout variant of the binding, hence
        // the ?. calls.
        if (sharedPreferencesManager.langSelected && mathQuestionsViewModel.problemManager.currentProblemType == AppLearnType.LANG) {
            binding.lastRowLayout.visibility = ConstraintLayout.GONE
            binding.langLayout.visibility = ConstraintLayout.VISIBLE
            binding.mathLayout?.visibility = ConstraintLayout.INVISIBLE
            initLangViews()
        } else {
            binding.mathLayout?.visibility = ConstraintLayout.VISIBLE
            binding.langLayout.visibility = ConstraintLayout.INVISIBLE
        }
    }

    private fun initLangViews() {
        binding.answerLayout.visibility = View.INVISIBLE

        // Landscape halves the item spacing and, below, lays the words out horizontally instead of
        // vertically.
        binding.wordsRecycler.addItemDecoration(SpacesItemDecoration(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) Const.getSpacing() / 2 else Const.getSpacing()))
        binding.wordsRecycler.adapter = LangWordsAdapter(object: LangWordsInterface {
            // A tap marks the question answered and clears it in the view model before checking
            // the word. A wrong answer passes 0 to showWrongAnswer; for LANG that method skips the
            // button branch, so the 0 never becomes an index.
            override fun clickOnWord(langWord: LangWord) {
                mathQuestionsViewModel.answered = true
                mathQuestionsViewModel.flushLangQuestion()
                val isCorrect = mathQuestionsViewModel.checkAnswer(langWord)

                if (!isCorrect) {
                    showWrongAnswer(0)
                } else {
                    mpManager.playRaw(R.raw.right_answer)
                    // A correct word raises both the in-memory set counter and the saved
                    // per-level, per-type count by one.
                    mathQuestionsViewModel.correctQuestionsForSet ++

                    sharedPreferencesManager.setCorrectQuestionsForLevel(mathQuestionsViewModel.level, sharedPreferencesManager.correctQuestionsForLevel(
                        mathQuestionsViewModel.level,
                        mathQuestionsViewModel.problemManager.currentProblemType) + 1, mathQuestionsViewModel.problemManager.currentProblemType)
                }
                // After the wrong or correct delay, the banner is hidden. Only a correct answer
                // that completes the set ends the game. For example, with 5 questions per set, the
                // fifth correct answer gives 5 % 5 == 0 and calls endGame. Errors from the timer
                // stream are dropped.
                Observable.timer(if (!isCorrect) Const.getWRONG_MILLIS() else Const.getCORRECT_MILLIS(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            binding.answerLayout.visibility = View.INVISIBLE
                            if (isCorrect && mathQuestionsViewModel.correctQuestionsForSet % mathQuestionsViewModel.totalNumOfQuestions == 0) {
                                endGame()
                            } else {
                                mathQuestionsViewModel.startTheGame()
                            }
                        }
                    ) {
                        // errors are ignored
                    }
            }
        })

        binding.wordsRecycler.layoutManager = LinearLayoutManager(this, if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)

        // Each new language question refreshes the counter, shows the word to translate and adds
        // its variants to the adapter. A null value leaves the screen unchanged.
        mathQuestionsViewModel.currentLangQuestion.observe(this, {
            updateCorrectQuestions()
            it?.let {
                binding.toTranslate.text = it.langTranslate
                (binding.wordsRecycler.adapter as LangWordsAdapter).addItems(it.variants)
            }
        })
    }

    /**
     * Pro users only get the banner hidden. Other users start the ads SDK, load the banner, and
     * preload one interstitial with the same request.
     */
    private fun initAd() {
        if (sharedPreferencesManager.hasPro) {
            binding.mathAdView.visibility = View.GONE
        } else {
            MobileAds.initialize(this) {}
            mAdView = findViewById(R.id.mathAdView)
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            mAdView.adListener = object: AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    adClicked = true
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    adClicked = true
                }
            }

            // mInterstitialAd holds the loaded ad. It is cleared when loading fails or the ad is
            // dismissed, and nothing here loads another, so it is shown at most once per activity
            // instance.
            InterstitialAd.load(this, fullScreenAd, adRequest, object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            mInterstitialAd = null
                        }
                    }
                }
            })
        }
    }

    /**
     * The progress percent comes from the saved data for the current level and type, and it
     * updates both the label and the fill gauge.
     */
    private fun updateProgress() {
        val progress = sharedPreferencesManager.calculateUserProgress(
            mathQuestionsViewModel.level, mathQuestionsViewModel.problemManager.currentProblemType)
        binding.progress.text = "$progress%"
        binding.fillL.setProgress(progress, true)
    }

    /**
     * Checks the PIN only once exactly four characters are entered. A match sets isPasswordValid,
     * which stops the relaunch in onStop, and cancels any pending relaunch timer.
     */
    private fun initPin() {
        binding.firstPinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 4) {
                    if (s.toString() == sharedPreferencesManager.parentPassword) {
                        mathQuestionsViewModel.isPasswordValid = true

                        timer?.cancel()
                        // The service timers are touched only while bound. Exceptions in that
                        // block are swallowed, and finish() still runs afterwards; when the
                        // service is not bound, the activity stays open.
                        if (mBound) {
                            try {
                                sharedPreferencesManager.earnedMinutes = 150f
                                mService.cancelQuestionsTimer()
                                mService.parentPasswordTimer?.start()

                                Log.d(tag,"Starting timer_60 (in initiateServiceTimer()) function 1976")
                                Toast.makeText(applicationContext, getString(R.string.toast_next_questions_in_x_minutes), Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                            }
                            finish()
                        }
                    } else {
                        // A wrong PIN is cleared after the same delay used for wrong answers.
                        object : CountDownTimer(Const.getWRONG_MILLIS(), 1000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {
                                binding.firstPinView.text?.clear()
                            }
                        }.start()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * wrongButtonId is 1-based; 0 comes from the language path, which skips the button updates.
     * The sound and the minus-minutes banner are shown in both cases. For math, the real result is
     * revealed, and the correct and chosen buttons get their tick and cross. All buttons are then
     * disabled, and only those two are enabled again; isClickable stays false from
     * markButtonDisable.
     */
    private fun showWrongAnswer(wrongButtonId: Int) {
        mpManager.playRaw(R.raw.wrong_answer)
        // problemManager works out the shown penalty from the set size.
        showWrongLayout(mathQuestionsViewModel.problemManager.wrongMinutes(mathQuestionsViewModel.totalNumOfQuestions))
        if (mathQuestionsViewModel.problemManager.currentProblemType != AppLearnType.LANG) {
            binding.result.text = mathQuestionsViewModel.currentResult().toString()
            imageViewButtons[getCorrectButton()].setImageResource(R.drawable.ic_correct_answer)
            imageViewButtons[getCorrectButton()].alpha = 1.0f
            answerButtons[getCorrectButton()].setBackgroundResource(R.drawable.button_bg_gradient_rect)
            val wrongButton = wrongButtonId - 1
            imageViewButtons[wrongButton].setImageResource(R.drawable.ic_wrong_answer)
            imageViewButtons[wrongButton].alpha = 1.0f
            for (button in answerButtons) {
                markButtonDisable(button)
            }
            answerButtons[getCorrectButton()].isEnabled = true
            answerButtons[wrongButton].isEnabled = true
        }
    }

    /**
     * The math counterpart of the language success branch: it raises the set counter and the saved
     * count before drawing the tick on the correct button. Each button is disabled and then
     * enabled again, so it stays unclickable but not greyed.
     */
    private fun showCorrectAnswer() {
        mathQuestionsViewModel.correctQuestionsForSet ++

        sharedPreferencesManager.setCorrectQuestionsForLevel(mathQuestionsViewModel.level, sharedPreferencesManager.correctQuestionsForLevel(
            mathQuestionsViewModel.level,
            mathQuestionsViewModel.problemManager.currentProblemType) + 1, mathQuestionsViewModel.problemManager.currentProblemType)

        mpManager.playRaw(R.raw.right_answer)
        imageViewButtons[getCorrectButton()].setImageResource(R.drawable.ic_correct_answer)
        imageViewButtons[getCorrectButton()].alpha = 1.0f
        answerButtons[getCorrectButton()].setBackgroundResource(R.drawable.button_bg_gradient_rect)
        for (element in answerButtons) {
            markButtonDisable(element)
            element.isEnabled = true
        }
    }

    /**
     * The penalty is shown as a negative label; for example, 3 gives "-3 min".
     */
    private fun showWrongLayout(earnedMinutes: Int) {
        binding.answerLayout.visibility = View.VISIBLE
        binding.answerBg.setImageResource(R.drawable.ic_pink_bg)
        binding.answerTv.text = getString(R.string.wrong, "")
        binding.answerSubTv.text = "-$earnedMinutes min"
        binding.answerPic.setImageResource(R.drawable.ic_wrong_char)
    }

    /**
     * A whole number uses the integer string, so 2.0 shows through plus_min_int as 2, while 1.5
     * goes through plus_min_float. The current operands are copied into oldValues before the
     * banner is shown.
     */
    private fun showCorrectLayout(earnedMinutes: Float) {
        val subvalueStr = if (earnedMinutes % 1 == 0f) {
            getString(R.string.plus_min_int, earnedMinutes.toInt())
        } else {
            getString(R.string.plus_min_float, earnedMinutes)
        }
        if (mathQuestionsViewModel.currentQuestion.value != null) {
            mathQuestionsViewModel.oldValues[0] = mathQuestionsViewModel.currentQuestion.value!!.lValue
            mathQuestionsViewModel.oldValues[1] = mathQuestionsViewModel.currentQuestion.value!!.rValue
        }
        binding.answerLayout.visibility = View.VISIBLE
        binding.answerBg.setImageResource(R.drawable.ic_blue_bg)
        binding.answerTv.text = getString(R.string.yes_you_can, "")
        binding.answerSubTv.text = subvalueStr
        binding.answerPic.setImageResource(R.drawable.ic_correct_char)
    }

    /**
     * Clears the selected, enabled and clickable states together, so the button takes no further
     * taps until markButtonEnable.
     */
    private fun markButtonDisable(button: View) {
        button.isSelected = false
        button.isEnabled = false
        button.isClickable = false
    }

    /**
     * Also resets the background that showCorrectAnswer and showWrongAnswer replaced with the
     * gradient.
     */
    fun markButtonEnable(button: View) {
        button.isEnabled = true
        button.isClickable = true
        button.setBackgroundResource(R.drawable.math_button_selector)
    }

    /**
     * Works out the results and refreshes the gauge, then stops the service's parent-password
     * timer and starts its questions timer. This uses mService directly, so the service must
     * already be connected.
     */
    private fun endGame() {
        mathQuestionsViewModel.calculateResults()
        updateProgress()

        mService.parentPasswordTimer?.cancel()
        mService.initQuestionsTimer()?.start()

        showNextAppear()
    }

    /**
     * Shows the upgrade dialog only for non-pro users in test group C whose level is above 5. When
     * it is dismissed, it waits 1650 ms, then shows the interstitial, marks the view model
     * finished and closes without animation. It returns whether the condition held, even if
     * showing the dialog threw.
     */
    private fun showUpgradeIfNeeded(): Boolean {
        val showUpgrade = (!iapManager.hasPro()
                && remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC()
                && mathQuestionsViewModel.provideCurrentLevel() > 5)

        if (showUpgrade) {
            val dialogFragment = UpgradeFragment(true)
            if (!isFinishing) {
                try {
                    dialogFragment.show(supportFragmentManager, "Upgrade")
                    supportFragmentManager.executePendingTransactions()
                    dialogFragment.dialog?.setOnDismissListener {
                        Handler(Looper.getMainLooper()).postDelayed({
                                                                        showAdIfNeeded()
                                                                        mathQuestionsViewModel.finished = true
                                                                        finish()
                                                                        overridePendingTransition(0, 0)
                                                                    }, 1650)
                    }

                } catch (e: Exception) {
                }
            }
        }
        return showUpgrade
    }

    /**
     * When no upgrade dialog is shown, the next-appearance dialog is shown instead, and its
     * callback may show the interstitial.
     */
    private fun showNextAppear() {
        if (!showUpgradeIfNeeded()) {
            NextAppearFragment { showAdIfNeeded() }.show(supportFragmentManager, "NextAppear")
        }
    }

    /**
     * Pro users never see the interstitial, and a missing ad is only logged.
     */
    private fun showAdIfNeeded() {
        if (!sharedPreferencesManager.hasPro) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this@MathQuestions)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * On connect, the service is stored and mBound is set. The && means showUpgradeIfNeeded, which
     * also displays the dialog, is called only for group C. If it returns true, the view model is
     * told, and the service's questions timer starts at once.
     */
    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ShowProblemsForegroundService.LocalBinder
            mService = binder.getService()
            mBound = true

            if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC() && showUpgradeIfNeeded()) {
                mathQuestionsViewModel.nextAppearForGroupC()
                mService.initQuestionsTimer()?.start()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
            Log.d(tag,"Service has been disconnected (in onServiceDisconnected()) 1976")
        }
    }



    /**
     * The view model flags are read before unbinding. A relaunch happens unless the PIN was
     * accepted or the game finished, and only while the set is not at a completed boundary. With 5
     * per set: 0 correct relaunches through the first check, 3 correct relaunches because 3 % 5 is
     * 3, and 5 correct does not.
     */
    override fun onStop() {
        super.onStop()

        val isCorrectAnsweredLastTime = mathQuestionsViewModel.correctQuestionsForSet == 0
        val isQuestionSetInProgress = (mathQuestionsViewModel.correctQuestionsForSet % mathQuestionsViewModel.totalNumOfQuestions != 0)
        val passwordValid = mathQuestionsViewModel.isPasswordValid
        val finished = mathQuestionsViewModel.finished

        try {
            // unbindService throws when nothing is bound, for example if onStart's bind failed;
            // that exception is swallowed here.
            unbindService(mConnection)
        } catch (e: Exception) {

        }
        mBound = false
        mpManager.release()

        if (!passwordValid && !finished && (isCorrectAnsweredLastTime || isQuestionSetInProgress)) {
            launchAgain()
        }
    }

    /**
     * Keeps a single pending relaunch by cancelling the old timer first. When the countdown ends,
     * the flags are checked again. The screen is reopened only when no instance is currently
     * resumed, which onResume and onPause track through isGameActivityRunning.
     */
    private fun launchAgain() {
        if (!mathQuestionsViewModel.finished) {
            timer?.cancel()
            val time = if (adClicked) 30000L else 8000L
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (!mathQuestionsViewModel.isPasswordValid && !mathQuestionsViewModel.finished) {
                        if (!sharedPreferencesManager.isGameActivityRunning) {
                            openAppAgain()
                        }
                    }
                }
            }
            timer?.start()
        }
    }
    /**
     * Starts this same activity again with FLAG_ACTIVITY_NEW_TASK added.
     */
    private fun openAppAgain() {
        val i = Intent(this, MathQuestions::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }


    /**
     * Fills fakeRes[0..4] with wrong choices. If either operand is 0 or 1, the list starts as 0 to
     * 4 and one slot becomes 5: (0,1) gives 5,1,2,3,4; (1,1) gives 0,5,2,3,4; (1,2) gives
     * 0,1,5,3,4; (1,3) gives 0,1,2,5,4. The last branch builds from the operands instead: (1,7)
     * gives 2,3,8,9,1 and (0,5) gives 1,2,6,7,5. Only the operands are used, not the result.
     */
    private fun getSixButtons(f_lValue: Int, f_rValue: Int) {
        val finalValues = mathQuestionsViewModel.fakeRes
        if (f_lValue == 0 || f_rValue == 0 || f_lValue == 1 || f_rValue == 1) {
            finalValues[0] = "0"
            finalValues[1] = "1"
            finalValues[2] = "2"
            finalValues[3] = "3"
            finalValues[4] = "4"
            if ((f_lValue == 0 || f_rValue == 0) && (f_lValue + f_rValue < 3)) {
                finalValues[0] = "5"
            } else if (f_lValue == 1 && f_rValue == 1) {
                finalValues[1] = "5"
            } else if (f_lValue == 1 && f_rValue == 2 || f_lValue == 2 && f_rValue == 1) {
                finalValues[2] = "5"
            } else if (f_lValue == 1 && f_rValue == 3 || f_lValue == 3 && f_rValue == 1) {
                finalValues[3] = "5"
            } else {
                finalValues[0] = (f_lValue + 1).toString()
                finalValues[1] = (f_lValue + 2).toString()
                finalValues[2] = (f_rValue + 1).toString()
                finalValues[3] = (f_rValue + 2).toString()
                if (f_lValue == 0 || f_rValue == 0) {
                    if (f_lValue == 0) finalValues[4] = f_rValue.toString()
                    else finalValues[4] = f_lValue.toString()
                } else {
                    if (f_lValue == 1) finalValues[4] = f_lValue.toString()
                    else finalValues[4] = f_rValue.toString()
                }
            }
        } else {
            val dice = Dice()
            var dispersion: Int
            var isUnique = false

            // Each slot spreads around the result within a range. The divisors are 8, 8, 4, 2 and
            // 1 for slots 0 to 4, applied to result/4 with a minimum of 5. For result 80 that is
            // 80/4 = 20, so the ranges are 5, 5, 5, 10 and 20.
            for (results in 0 until 5) {
                dispersion = when (results) {
                    0, 1 -> 8
                    2 -> 4
                    3 -> 2
                    4 -> 1
                    else -> 1
                }
                dispersion = (mathQuestionsViewModel.currentResult() / 4) / dispersion
                if (dispersion < 5) {
                    dispersion = 5
                }
                // Rolls a signed offset until the value lies in 0..200, is not the real result and
                // does not repeat an earlier slot.
                while (!isUnique) {
                    if (dice.roll(0, 1) == 0) {
                        finalValues[results] = (mathQuestionsViewModel.currentResult() + dice.roll(1, dispersion)).toString()
                    } else {
                        finalValues[results] = (mathQuestionsViewModel.currentResult() - dice.roll(1, dispersion)).toString()
                    }
                    isUnique = finalValues[results].toInt() in 0..200 && finalValues[results].toInt() != mathQuestionsViewModel.currentResult()
                    if (results >= 0) {
                        for (i in 0..results) {
                            if (i != results) {
                                if (finalValues[i] == finalValues[results]) {
                                    isUnique = false
                                }
                            }
                        }
                    }
                }
                // Reset so that the next slot enters its own rolling loop.
                isUnique = false
            }
        }
        // Runs after fakeRes is filled and before assignFakeResToButtons copies it.
        mathQuestionsViewModel.fixAnswersIfNeeded()
    }

    /**
     * Returns the last index whose value parses to the current result, or 0 if none does. Every
     * finalButtons entry must parse as an Int.
     */
    private fun getCorrectButton(): Int {
        var correctButton = 0
        for (i in 0..5) {
            if (mathQuestionsViewModel.finalButtons[i].toInt() == mathQuestionsViewModel.currentResult()) {
                correctButton = i
            }
        }
        return correctButton
    }

    /**
     * Copies the five wrong answers and then makes sure the result is among the six. If fakeRes
     * already holds it, slot 5 gets the largest fake + 1; for example, result 3 with 0,1,5,3,4
     * gives 6. Otherwise the result overwrites a random slot, and the value it replaced moves to
     * slot 5. For example, fakeRes 10,14,7,12,9 with result 11 and roll 2 gives 10,14,11,12,9,7; a
     * roll of 5 puts the result straight into slot 5.
     */
    private fun assignFakeResToButtons() {
        mathQuestionsViewModel.finalButtons[0] = mathQuestionsViewModel.fakeRes[0]
        mathQuestionsViewModel.finalButtons[1] = mathQuestionsViewModel.fakeRes[1]
        mathQuestionsViewModel.finalButtons[2] = mathQuestionsViewModel.fakeRes[2]
        mathQuestionsViewModel.finalButtons[3] = mathQuestionsViewModel.fakeRes[3]
        mathQuestionsViewModel.finalButtons[4] = mathQuestionsViewModel.fakeRes[4]
        if (mathQuestionsViewModel.fakeRes.contains(mathQuestionsViewModel.currentResult().toString())) {
            mathQuestionsViewModel.finalButtons[5] = (mathQuestionsViewModel.fakeRes.map{it.toInt()}.maxOf{it}+1).toString()
        } else {
            val dice = Dice()
            val randomButton = dice.roll(0, 5)
            mathQuestionsViewModel.finalButtons[randomButton] = mathQuestionsViewModel.currentResult().toString()
            if (randomButton < 5) {
                mathQuestionsViewModel.finalButtons[5] = mathQuestionsViewModel.fakeRes[randomButton]
            }
        }
    }

    /**
     * Clearing the flag lets a pending relaunch timer reopen the screen, and the view model's
     * timer is paused.
     */
    override fun onPause() {
        super.onPause()
        sharedPreferencesManager.isGameActivityRunning = false
        mathQuestionsViewModel.pauseTimer()
    }

    /**
     * Marks the screen as running, which blocks relaunches, resets adClicked and resumes the view
     * model's timer.
     */
    override fun onResume() {
        super.onResume()
        sharedPreferencesManager.isGameActivityRunning = true
        adClicked = false
        mathQuestionsViewModel.resumeTimer()
    }

    /**
     * Binds each time the activity starts, to match the unbind in every onStop. BIND_AUTO_CREATE
     * creates the service if needed.
     */
    override fun onStart() {
        super.onStart()
        val i = Intent(this, ShowProblemsForegroundService::class.java)
        bindService(i, mConnection, BIND_AUTO_CREATE)
        Log.d(tag,"Binding to Service (in onStart()) 1976")
    }

    /**
     * Maps the tapped view to a 1-based index, and any unknown id counts as button 6. A wrong tap
     * waits WRONG_MILLIS, then enables the buttons and shows the next question, refocusing the PIN
     * if its panel sits at translation 0. A correct tap waits 1500 ms and then moves on or ends
     * the set. The local timer shadows the field of the same name.
     */
    fun onAnswerVariantClick(view: View) {
        var chosenButton = 0
        mathQuestionsViewModel.answered = true
        val timer = object : CountDownTimer(Const.getWRONG_MILLIS(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                markButtonEnable(binding.AnsButton1)
                markButtonEnable(binding.AnsButton2)
                markButtonEnable(binding.AnsButton3)
                markButtonEnable(binding.AnsButton4)
                markButtonEnable(binding.AnsButton5)
                markButtonEnable(binding.AnsButton6)

                mathQuestionsViewModel.startTheGame()
                if (binding.passwordLayout.translationY == 0f) {
                    binding.firstPinView.focusAndShowKeyboard()
                }
                Log.d(tag,"Starting DisplayQuestion (in timer onFinish) after wrong answer 1976")
            }
        }
        val timerDance = object : CountDownTimer(1500, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                markButtonEnable(binding.AnsButton1)
                markButtonEnable(binding.AnsButton2)
                markButtonEnable(binding.AnsButton3)
                markButtonEnable(binding.AnsButton4)
                markButtonEnable(binding.AnsButton5)
                markButtonEnable(binding.AnsButton6)

                // The count was already raised in showCorrectAnswer, so with 10 per set the tenth
                // correct answer gives 10 % 10 == 0 and ends the game.
                if (mathQuestionsViewModel.correctQuestionsForSet % mathQuestionsViewModel.totalNumOfQuestions == 0) {
                    endGame()
                } else {
                    mathQuestionsViewModel.startTheGame()
                }
            }
        }
        when (view.id) {
            R.id.Ans_button1 -> chosenButton = 1
            R.id.Ans_button2 -> chosenButton = 2
            R.id.Ans_button3 -> chosenButton = 3
            R.id.Ans_button4 -> chosenButton = 4
            R.id.Ans_button5 -> chosenButton = 5
            else -> chosenButton = 6
        }

        // chosenButton is 1-based.
        if (mathQuestionsViewModel.currentResult() == mathQuestionsViewModel.finalButtons[chosenButton - 1].toInt()) {
            mathQuestionsViewModel.processCorrectAnswer()
            showCorrectAnswer()
            timerDance.start()

        } else {
            mathQuestionsViewModel.processWrongAnswer()
            showWrongAnswer(chosenButton)
            timer.start()
        }

    }



    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }



    /**
     * A panel above its resting place (negative translation) slides to 0; any other position moves
     * to the parent_password_translation offset. Position 0 is the one onAnswerVariantClick treats
     * as open. The PIN field gets focus and the keyboard either way.
     */
    private fun togglePasswordLayout() {
        val ty = resources.getDimensionPixelSize(R.dimen.parent_password_translation)
        binding.passwordLayout.animate().translationY(if (binding.passwordLayout.translationY < 0) 0f else ty.toFloat())
        binding.firstPinView.focusAndShowKeyboard()
    }



    companion object {
        const val firstRun = "FirstRun"
    }
}
