/*
 * Shows a set of LangWord choices and lets the user pick one per set. The first tap turns on
 * shouldIndicate, updates the tapped word's state, rebinds rows and reports the word through
 * LangWordsInterface. Later taps are ignored until addItems loads a new set and clears the flag.
 * While the flag is on, binding styles each row from its word's state; while it is off, every row
 * looks neutral.
 */
package com.brilara.theshowmathgoon.mvvm.adapters

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.ItemLangVariantBinding
import com.brilara.theshowmathgoon.mvvm.model.lang.AnswerState
import com.brilara.theshowmathgoon.mvvm.model.lang.LangWord
import com.brilara.theshowmathgoon.support.Const

class LangWordsAdapter(val langWordsInterface: LangWordsInterface) :
    RecyclerView.Adapter<LangWordHolder>() {

    /**
     * Owned list indexed by adapter position; addItems replaces its contents as a whole.
     */
    val words = mutableListOf<LangWord>()
    /**
     * Latches true on the first tap, blocking further taps and switching binding to state-based
     * styling; only addItems resets it.
     */
    var shouldIndicate = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangWordHolder {
        val holder = LangWordHolder(
            ItemLangVariantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The listener is set once per holder, so it reads holder.adapterPosition at click time
        // rather than a position captured at bind.
        holder.itemLangVariantBinding.root.setOnClickListener {

            if (!shouldIndicate) {
                shouldIndicate = true
                val word = words[holder.adapterPosition]
                // A tapped word that is not Correct becomes None and gets the wrong-answer icon.
                // Other non-Correct words fall to the disabled style. The range notify rebinds
                // every row into indication mode.
                if (word.state != AnswerState.Correct) {
                    words[holder.adapterPosition].state = AnswerState.None
                    notifyItemRangeChanged(0, words.size)
                }

                notifyItemChanged(holder.adapterPosition)
                // The listener receives the word after its state change, so a wrong pick arrives
                // as None.
                langWordsInterface.clickOnWord(words[holder.adapterPosition])
            }
        }

        // Outside portrait, width is a quarter of the screen minus Const.getSpacing(). For example,
        // 2000 px gives 500 px minus spacing.
        if (parent.context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // Outside portrait, items keep two text lines.
            holder.itemLangVariantBinding.langVariant.setLines(2)
            holder.itemView.layoutParams.width =
                parent.context.resources.displayMetrics.widthPixels / 4 - Const.getSpacing()
        } else {
            // In portrait, width is left as inflated and height comes from the word_height
            // dimension.
            holder.itemView.layoutParams.height =
                parent.context.resources.getDimensionPixelSize(R.dimen.word_height)
        }

        return holder
    }

    override fun onBindViewHolder(holder: LangWordHolder, position: Int) {
        val word = words[position]
        holder.itemLangVariantBinding.langVariant.text = word.word

        // Correct maps to a gradient background and check icon, None to the small background and
        // wrong icon, and any other state to the disabled background with no icon.
        if (shouldIndicate) {
            holder.itemLangVariantBinding.buttonRoot.setBackgroundResource(
                when (word.state) {
                    AnswerState.Correct -> R.drawable.button_bg_gradient_rect
                    AnswerState.None -> R.drawable.button_bg_rect_small
                    else -> R.drawable.button_bg_gradient_rect_small_disabled
                }
            )
            // The third argument is the end drawable, and 0 means no drawable there.
            holder.itemLangVariantBinding.langVariant.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                when (word.state) {
                    AnswerState.Correct -> R.drawable.ic_correct_answer
                    AnswerState.None -> R.drawable.ic_wrong_answer
                    else -> 0
                },
                0
            )
        } else {
            // Recycled holders may still carry indication visuals, so neutral styling is always
            // reapplied here.
            holder.itemLangVariantBinding.buttonRoot.setBackgroundResource(R.drawable.button_bg_rect_small)
            holder.itemLangVariantBinding.langVariant.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    override fun getItemCount() = words.size

    fun addItems(words: List<LangWord>) {
        // The flag is cleared before notifyDataSetChanged so every rebound row shows neutral. The
        // words are copied into the adapter's own list, so later changes to the caller's list do
        // not reach it.
        shouldIndicate = false
        this.words.clear()
        this.words.addAll(words)
        notifyDataSetChanged()
    }
}
