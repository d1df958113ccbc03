/*
 * An empty package-private class with no fields or methods.
 */
package com.brilara.theshowmathgoon.app;

class MathApp_ComponentTreeDeps {
}
