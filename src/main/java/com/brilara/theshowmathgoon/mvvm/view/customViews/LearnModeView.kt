/*
 * A custom ConstraintLayout inflates a layout with a math toggle and a language toggle, and keeps
 * their selected state in step with the flags on a MainGoalViewModel. After construction, the host
 * calls initWithViewModel, which sets the buttons and indicator icons from the view model,
 * installs click listeners and shows or hides a buy-pro layout. It then hands off to initForAB,
 * which can replace the language listener and change labels depending on pro status and the
 * remote-config user group. Without pro and outside group D, tapping either toggle clears the
 * other.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.brilara.theshowmathgoon.ProInterface
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.LearnModeViewBinding
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LearnModeView : Hilt_LearnModeView {
    @Inject
    lateinit var iapManager: IAPManager
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Assigned by init in every constructor, so it is ready before initWithViewModel touches it.
     */
    lateinit var binding: LearnModeViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init(){
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this view.
        binding = LearnModeViewBinding.inflate(inflater, this, true)

    }

    /**
     * hideBuyPro defaults to true, so the buy-pro layout stays hidden unless a caller passes
     * false. A null proInterface makes the locked language button in initForAB do nothing when
     * tapped.
     */
    fun initWithViewModel(mainGoalViewModel: MainGoalViewModel,
                          activity: FragmentActivity,
                          hideBuyPro: Boolean = true,
                          proInterface: ProInterface? = null){


        binding.mathButton.isSelected = mainGoalViewModel.mathSelected
        binding.langButton.isSelected = mainGoalViewModel.langSelected

        binding.selectedIndicatorMath.setImageResource(if (mainGoalViewModel.mathSelected) R.drawable.ic_correct_answer else R.drawable.ic_circle_empty)
        binding.selectedIndicatorLang.setImageResource(if (mainGoalViewModel.langSelected) R.drawable.ic_correct_answer else R.drawable.ic_circle_empty)

        mainGoalViewModel.notifyPasswords()

        // The button flips its own selected state and writes that state to the view model, so the
        // view and the view model stay equal.
        binding.mathButton.setOnClickListener { button ->
            button.isSelected = !button.isSelected
            mainGoalViewModel.mathSelected = (button.isSelected)


            binding.selectedIndicatorMath.setImageResource(if (button.isSelected) R.drawable.ic_correct_answer else R.drawable.ic_circle_empty)

            // Example: a free user in group B taps math while language is on. Math becomes
            // selected and language is forced off. Group D users and pro users can keep both
            // selected.
            if (!iapManager.hasPro() && remoteConfigManager.getUserGroup() != Const.TEST_GROUPS.getD()){
                mainGoalViewModel.langSelected = false

                binding.langButton.isSelected = false
                binding.selectedIndicatorLang.setImageResource(R.drawable.ic_circle_empty)
            }
        }

        binding.langButton.setOnClickListener { button ->
            button.isSelected = !button.isSelected
            mainGoalViewModel.langSelected = (button.isSelected)

            binding.selectedIndicatorLang.setImageResource(if (button.isSelected) R.drawable.ic_correct_answer else R.drawable.ic_circle_empty)

            if (!iapManager.hasPro() && remoteConfigManager.getUserGroup() != Const.TEST_GROUPS.getD()){
                mainGoalViewModel.mathSelected = false

                binding.mathButton.isSelected = false
                binding.selectedIndicatorMath.setImageResource(R.drawable.ic_circle_empty)

                // Only the language listener records the free mode; the math listener writes no
                // preference.
                sharedPreferencesManager.appFreeMode = AppLearnType.LANG
            }
        }

        if (!hideBuyPro){
            binding.buyProLayoutMode.root.visibility = View.VISIBLE

            // Pro status is observed only if a lifecycle owner is found on the view tree. When
            // none is found, the layout stays visible and is not updated after a purchase.
            findViewTreeLifecycleOwner()?.also {
                iapManager.subscribeOnPro().observe(it){ hasPro ->
                    binding.buyProLayoutMode.root.visibility = if (hasPro) View.GONE else View.VISIBLE
                }
            }
        }else{
            binding.buyProLayoutMode.root.visibility = View.GONE
        }


        // Runs after the listeners are installed, so any listener it sets on langButton replaces
        // the toggle listener.
        initForAB(proInterface)


    }

    private fun initForAB(proInterface: ProInterface?) {
        if (!iapManager.hasPro()){
            if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB() || remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC()){
                // For free users in groups B or C, tapping language never selects it; it only asks
                // proInterface to show the pro screen.
                binding.langButton.setOnClickListener {
                    proInterface?.showProScreen()
                }
                binding.proLabelLang.root.visibility = View.VISIBLE
                binding.langLinearLayout.alpha = 0.5f
            }else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD()){

            }else{
                binding.proLabelLang.root.visibility = View.GONE
                binding.langLinearLayout.alpha = 1f
            }

        }else{
            binding.proLabelLang.root.visibility = View.GONE
            binding.langLinearLayout.alpha = 1f
        }


        // The title is chosen by group alone, whatever the pro status. For any other group, the
        // layout's existing text is left unchanged.
        if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC()){
            binding.buyProLayoutMode.learnTitle.setText(R.string.to_learn_both_c)
        }else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB()){
            binding.buyProLayoutMode.learnTitle.setText(R.string.to_learn_both_b)
        }else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD()){
            binding.buyProLayoutMode.learnTitle.setText(R.string.to_learn_both_d)
        }
    }

}
