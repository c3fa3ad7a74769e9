/*
 * Three markers for how a task ends; TaskModel.isFinal treats FINAL and BOTH as final.
 */
package com.zalviria.sdk;

public enum EndType {
  INITIAL,
  FINAL,
  BOTH;

  private EndType() {
  }
}
