/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilara.theshowmathgoon;

public class DataBindingTriggerClass {
}
