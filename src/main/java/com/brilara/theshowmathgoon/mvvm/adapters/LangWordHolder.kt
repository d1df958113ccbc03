/*
 * Wraps an inflated ItemLangVariantBinding so the adapter can reach each item's views through it.
 */
package com.brilara.theshowmathgoon.mvvm.adapters

import androidx.recyclerview.widget.RecyclerView
import com.brilara.theshowmathgoon.databinding.ItemLangVariantBinding

class LangWordHolder(val itemLangVariantBinding: ItemLangVariantBinding) :
    RecyclerView.ViewHolder(itemLangVariantBinding.root)
