/*
 * Backs a country spinner. The closed view and the dropdown rows both go through one method, which
 * inflates or recycles an item_country row, loads the flag with Glide and sets the name. Position
 * 0 is a placeholder row. disable() records up to two positions that the dropdown dims and that
 * isEnabled reports as unselectable.
 */
package com.brilara.theshowmathgoon.mvvm.view.spinnerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.extensions.drawableResByString
import com.brilara.theshowmathgoon.mvvm.model.Country
import com.bumptech.glide.Glide

class CountryAdapter(val ctx: Context,
                     val objects: MutableList<Country>): ArrayAdapter<Country>(
    ctx, R.layout.item_country,
    objects
) {

    /**
     * Holds adapter positions, not countries, and is refilled only by disable().
     */
    var disabled: MutableList<Int> = mutableListOf<Int>()
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return view(convertView, position, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return view(convertView, position, false)
    }

    /**
     * Reuses convertView through the Holder stored in its tag. The dropdown flag only controls the
     * placeholder text and the dimming.
     */
    fun view(convertView: View?, position: Int, dropdown: Boolean): View {
        var holder: Holder
        var view: View

        val item = getItem(position)

        if (convertView == null) {
            holder = Holder()
            view = LayoutInflater.from(context).inflate(R.layout.item_country, null, false)
            holder.icon = view.findViewById(R.id.country)
            holder.title = view.findViewById(R.id.countryName)

            view.tag = holder
        } else {
            holder = convertView.tag as Holder
            view = convertView
        }

        // Clears the recycled row's old flag so it is not shown while Glide loads the new one.
        holder.icon?.run {
            setImageDrawable(null)
        }

        // The drawable is resolved from the item's icon string. The memory cache is skipped and
        // the image is sized to flag_size.
        Glide.with(context)
            .load(context.drawableResByString(item?.icon))
            .skipMemoryCache(true)
            .override(context.resources.getDimensionPixelSize(R.dimen.flag_size))
            .into(holder.icon!!)

        // Position 0 shows "---" in the dropdown and the select-language prompt in the closed
        // spinner.
        if (position != 0) {
            holder.title?.run {
                text = item?.name
            }

            if (dropdown) {
                if (disabled.contains(position)) {
                    view.alpha = 0.5f
                    view.isEnabled = false
                } else {
                    view.alpha = 1.0f
                    view.isEnabled = true
                }
            }
        } else {
            holder.title?.run {
                text =
                    if (dropdown) "---"
                    else view.context.getString(R.string.select_language)
            }
            // A recycled row may come from a disabled country.
            if (dropdown) {
                view.alpha = 1.0f
                view.isEnabled = true
            }
        }

        return view
    }

    /**
     * This is what actually blocks selecting a disabled row; the alpha change only dims it.
     */
    override fun isEnabled(position: Int): Boolean {
        return !disabled.contains(position)
    }

    /**
     * Each code is matched against the icon field. A code that matches no country makes find
     * return null and indexOf return -1, which matches no position.
     */
    fun disable(learnLang: String?, myLang: String?) {
        disabled.clear()
        learnLang?.run {
            disabled.add(objects.indexOf(objects.find{
                item -> item.icon.equals(this)}))
        }
        myLang?.run {
            disabled.add(objects.indexOf(objects.find{
                    item -> item.icon.equals(this)}))
        }
        notifyDataSetChanged()
    }
}
