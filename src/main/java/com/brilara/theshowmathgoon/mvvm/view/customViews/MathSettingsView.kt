/*
 * Builds a settings panel with four rows, one each for addition, subtraction, multiplication and
 * division, and binds them to a MathSettingsViewModel. Every constructor inflates the layout and
 * sets the row titles, then the host must call initWithViewModel to wire the icons, active state,
 * level text, toggles, info dialogs and level buttons. After the rows are wired, adoptToABTest
 * shows or hides pro labels, lock icons and per-level pro badges from the user's pro status and
 * remote-config test group. The pro observer and the group C cleanup both depend on
 * findViewTreeLifecycleOwner, so the view should be attached to a lifecycle-owning tree before
 * initWithViewModel runs.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.brilara.theshowmathgoon.ProInterface
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.MathSettingsViewBinding
import com.brilara.theshowmathgoon.extensions.showActionDialog
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields, and the binding is ready after any constructor returns.
 */
@AndroidEntryPoint
class MathSettingsView : Hilt_MathSettingsView {

    /**
     * The three injected managers are read only in initWithViewModel and adoptToABTest, not during
     * construction.
     */
    @Inject lateinit var iapManager: IAPManager
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned in init, which every constructor calls, so every later method can use it without a
     * null check.
     */
    lateinit var binding: MathSettingsViewBinding

    /**
     * All three constructors forward to the superclass constructor with the same arguments and
     * then run the same init.
     */
    constructor(ctx: Context): super(ctx) {
        init()
    }

    constructor(ctx: Context, at: AttributeSet): super(ctx, at) {
        init()
    }

    constructor(ctx: Context, at: AttributeSet, def: Int): super(ctx, at, def) {
        init()
    }

    private fun init() {
        // attachToParent is true, so the inflated rows become children of this view rather than a
        // detached tree.
        binding = MathSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.additionType.text = context.getString(R.string.addition)
        binding.subsType.text = context.getString(R.string.substraction)
        binding.multiType.text = context.getString(R.string.multiplication)
        binding.divType.text = context.getString(R.string.division)
    }

    /**
     * Call once after the view is attached, since both the pro observer and the group C cleanup
     * need a lifecycle owner from the view tree.
     */
    fun initWithViewModel(viewModel: MathSettingsViewModel,
                          activity: Activity,
                          proInterface: ProInterface) {
        initAddition(viewModel, activity)
        initDivision(viewModel, activity)
        initSubs(viewModel, activity)
        initMultiplication(viewModel, activity)
        // Returns null when the view is not in a tree with a lifecycle owner, and then no pro
        // observer is registered at all.
        findViewTreeLifecycleOwner()?.let {
            iapManager.subscribeOnPro().observe(it) { isPro ->
                if (!isPro && sharedPreferencesManager.mathSelected) {
                    // Runs on each pro emission that is false while mathSelected is set, toggling
                    // whatever learn type appFreeMode holds.
                    viewModel.toggle(sharedPreferencesManager.appFreeMode)
                }
            }
        }
        // Runs after the four init functions, so for group B the setClick calls that open the pro
        // screen come after the ones that toggle the type.
        adoptToABTest(proInterface, viewModel)
    }

    /**
     * Branches on pro status first. With pro, every row's pro label and both lock icons are
     * hidden. Without pro, group B locks multiplication and division, group C adds per-level
     * badges, group D changes nothing, and any other group hides the multiplication and division
     * labels and locks.
     */
    private fun adoptToABTest(
        proInterface: ProInterface,
        viewModel: MathSettingsViewModel
    ) {
        // Checked once at setup, so a later purchase does not rerun this branch table, although
        // the group C callback checks hasPro again on each change.
        if (!iapManager.hasPro()) {
            when {
                remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB() -> {
                    binding.multiType.setClick {
                        proInterface.showProScreen()
                    }
                    binding.divType.setClick {
                        proInterface.showProScreen()
                    }

                    binding.divType.proLabel.root.visibility = View.VISIBLE
                    binding.multiType.proLabel.root.visibility = View.VISIBLE
                    binding.multiType.lockIcon.visibility = View.VISIBLE
                    binding.divType.lockIcon.visibility = View.VISIBLE
                }

                remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC() -> {
                    // Levels above 5 are marked as pro while the user has no pro
                    val levelObs = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // The sender is compared with each level-text field in turn, and the
                            // first match wins, so only the row whose text changed is updated.
                            if (sender == viewModel.divisionLevelText) {
                                binding.divType.proLabelLevel.root.visibility =
                                    if (viewModel.selectedLevelDivision <= 5
                                        || iapManager.hasPro()
                                    ) View.GONE else View.VISIBLE
                            } else if (sender == viewModel.multiplicationLevelText) {
                                binding.multiType.proLabelLevel.root.visibility =
                                    if (viewModel.selectedLevelMultiplication <= 5
                                        || iapManager.hasPro()
                                    ) View.GONE else View.VISIBLE
                            } else if (sender == viewModel.substractionLevelText) {
                                binding.subsType.proLabelLevel.root.visibility =
                                    if (viewModel.selectedLevelSubstraction <= 5
                                        || iapManager.hasPro()
                                    ) View.GONE else View.VISIBLE
                            } else if (sender == viewModel.additionLevelText) {
                                binding.additionType.proLabelLevel.root.visibility =
                                    if (viewModel.selectedLevelAddition <= 5
                                        || iapManager.hasPro()
                                    ) View.GONE else View.VISIBLE
                            }
                        }
                    }
                    // The view model outlives this view, so the registrations end with the view's
                    // lifecycle.
                    viewModel.divisionLevelText.addOnPropertyChangedCallback(levelObs)
                    viewModel.multiplicationLevelText.addOnPropertyChangedCallback(levelObs)
                    viewModel.substractionLevelText.addOnPropertyChangedCallback(levelObs)
                    viewModel.additionLevelText.addOnPropertyChangedCallback(levelObs)
                    // The cleanup observer is added only when a lifecycle owner exists; it removes
                    // the same callback instance from all four fields.
                    findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            viewModel.divisionLevelText.removeOnPropertyChangedCallback(levelObs)
                            viewModel.multiplicationLevelText.removeOnPropertyChangedCallback(levelObs)
                            viewModel.substractionLevelText.removeOnPropertyChangedCallback(levelObs)
                            viewModel.additionLevelText.removeOnPropertyChangedCallback(levelObs)
                        }
                    })

                    // The callback fires only on later changes, so the starting levels are applied
                    // here. These checks also need getMathTypeForState to be true for that type,
                    // which the callback does not check, and they only ever set VISIBLE, never
                    // GONE.
                    if (viewModel.selectedLevelAddition > 5
                        && sharedPreferencesManager.getMathTypeForState(AppLearnType.ADD)
                    ) {
                        binding.additionType.proLabelLevel.root.visibility = View.VISIBLE
                    }
                    if (viewModel.selectedLevelSubstraction > 5
                        && sharedPreferencesManager.getMathTypeForState(AppLearnType.SUB)
                    ) {
                        binding.subsType.proLabelLevel.root.visibility = View.VISIBLE
                    }
                    if (viewModel.selectedLevelDivision > 5
                        && sharedPreferencesManager.getMathTypeForState(AppLearnType.DIV)
                    ) {
                        binding.divType.proLabelLevel.root.visibility = View.VISIBLE
                    }
                    if (viewModel.selectedLevelMultiplication > 5
                        && sharedPreferencesManager.getMathTypeForState(AppLearnType.MULTI)
                    ) {
                        binding.multiType.proLabelLevel.root.visibility = View.VISIBLE
                    }
                }
                // B and C are already handled above, so this matches every group except D, which
                // keeps the labels and locks as the layout declares them.
                remoteConfigManager.getUserGroup() != Const.TEST_GROUPS.getD() -> {
                    binding.divType.proLabel.root.visibility = View.GONE
                    binding.multiType.proLabel.root.visibility = View.GONE
                    binding.multiType.lockIcon.visibility = View.GONE
                    binding.divType.lockIcon.visibility = View.GONE
                }
            }
        } else {
            // Only proLabel and the lock icons are hidden for pro users; proLabelLevel badges keep
            // their layout visibility here.
            binding.additionType.proLabel.root.visibility = View.GONE
            binding.subsType.proLabel.root.visibility = View.GONE
            binding.divType.proLabel.root.visibility = View.GONE
            binding.multiType.proLabel.root.visibility = View.GONE
            binding.multiType.lockIcon.visibility = View.GONE
            binding.divType.lockIcon.visibility = View.GONE
        }
    }

    /**
     * Sets up the multiplication row: icon, active flag, level text, tap-to-toggle, info dialog
     * and the level buttons. The other three init functions follow the same steps for their own
     * type.
     */
    private fun initMultiplication(viewModel: MathSettingsViewModel, activity: Activity) {
        binding.multiType.setDrawableForText(ContextCompat.getDrawable(context, R.drawable.ic_multi))
        binding.multiType.setActive(viewModel.multiplication)
        binding.multiType.setLevelText(viewModel.multiplicationLevelText)
        binding.multiType.setClick {
            viewModel.toggle(AppLearnType.MULTI)
        }
        binding.multiType.infoTv.setOnClickListener {
            activity.showActionDialog(
                context.getString(R.string.multiplication),
                context.getString(R.string.multi_desc)
            )
        }
        // The increase/decrease buttons swap their meaning in right-to-left layouts
        binding.multiType.increase.setOnClickListener {
            // The direction is read on every click, so the mapping follows the current
            // configuration. Example: in a right-to-left layout, tapping increase calls decrease
            // for MULTI.
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.increase(AppLearnType.MULTI)
            } else {
                viewModel.decrease(AppLearnType.MULTI)
            }
        }
        binding.multiType.decrease.setOnClickListener {
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.decrease(AppLearnType.MULTI)
            } else {
                viewModel.increase(AppLearnType.MULTI)
            }
        }
    }

    /**
     * Same setup as multiplication, applied to subtraction with its own icon, description string
     * and AppLearnType.SUB.
     */
    private fun initSubs(viewModel: MathSettingsViewModel, activity: Activity) {
        binding.subsType.setDrawableForText(ContextCompat.getDrawable(context, R.drawable.ic_subs))
        binding.subsType.setActive(viewModel.substraction)
        binding.subsType.setLevelText(viewModel.substractionLevelText)
        binding.subsType.setClick { viewModel.toggle(AppLearnType.SUB) }
        binding.subsType.infoTv.setOnClickListener {
            activity.showActionDialog(
                context.getString(R.string.substraction),
                context.getString(R.string.subs_desc)
            )
        }
        binding.subsType.increase.setOnClickListener {
            // As with multiplication, only a left-to-right layout maps increase to increase. Any
            // other direction swaps the two calls.
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.increase(AppLearnType.SUB)
            } else {
                viewModel.decrease(AppLearnType.SUB)
            }
        }
        binding.subsType.decrease.setOnClickListener {
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.decrease(AppLearnType.SUB)
            } else {
                viewModel.increase(AppLearnType.SUB)
            }
        }
    }

    /**
     * Division row setup, using AppLearnType.DIV. In group B, adoptToABTest later calls setClick
     * on this row again to open the pro screen.
     */
    private fun initDivision(viewModel: MathSettingsViewModel, activity: Activity) {
        binding.divType.setDrawableForText(ContextCompat.getDrawable(context, R.drawable.ic_divi))
        binding.divType.setActive(viewModel.division)
        binding.divType.setLevelText(viewModel.divisionLevelText)
        binding.divType.setClick { viewModel.toggle(AppLearnType.DIV) }
        binding.divType.infoTv.setOnClickListener {
            activity.showActionDialog(
                context.getString(R.string.division),
                context.getString(R.string.div_desc)
            )
        }
        binding.divType.increase.setOnClickListener {
            // The direction is checked per tap for division too, so increase and decrease swap
            // only in a right-to-left layout.
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.increase(AppLearnType.DIV)
            } else {
                viewModel.decrease(AppLearnType.DIV)
            }
        }
        binding.divType.decrease.setOnClickListener {
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.decrease(AppLearnType.DIV)
            } else {
                viewModel.increase(AppLearnType.DIV)
            }
        }
    }

    /**
     * Addition row setup, using AppLearnType.ADD. Addition never gets a lock icon in any branch of
     * adoptToABTest.
     */
    private fun initAddition(viewModel: MathSettingsViewModel, activity: Activity) {
        binding.additionType.setDrawableForText(ContextCompat.getDrawable(context, R.drawable.ic_addition))
        binding.additionType.setActive(viewModel.addition)
        binding.additionType.setLevelText(viewModel.additionLevelText)
        binding.additionType.setClick {
            viewModel.toggle(AppLearnType.ADD)
        }
        binding.additionType.infoTv.setOnClickListener {
            activity.showActionDialog(
                context.getString(R.string.addition),
                context.getString(R.string.add_desc)
            )
        }
        binding.additionType.increase.setOnClickListener {
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.increase(AppLearnType.ADD)
            } else {
                viewModel.decrease(AppLearnType.ADD)
            }
        }
        binding.additionType.decrease.setOnClickListener {
            // The mirror of the increase handler. In a left-to-right layout it lowers the addition
            // level, and otherwise it raises it.
            if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                viewModel.decrease(AppLearnType.ADD)
            } else {
                viewModel.increase(AppLearnType.ADD)
            }
        }
    }
}
