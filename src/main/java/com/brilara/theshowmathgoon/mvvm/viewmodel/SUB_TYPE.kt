/*
 * Billing periods that UpgradeViewModel maps to IAPManager product SKUs.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

enum class SUB_TYPE{
    MONTHLY,
    YEARLY
}
