/*
 * Declares one method that injects dependencies into a MathQuestions instance.
 */
package com.brilara.theshowmathgoon;

public interface MathQuestions_GeneratedInjector {

  void injectMathQuestions(MathQuestions mathQuestions);
}
