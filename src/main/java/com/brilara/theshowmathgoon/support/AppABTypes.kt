/*
 * Names four fixed variants, TypeA to TypeD, carrying no data or behaviour.
 */
package com.brilara.theshowmathgoon.support

enum class AppABTypes {
    TypeA,
    TypeB,
    TypeC,
    TypeD
}
