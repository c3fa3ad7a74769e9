package com.zalviria.sdk;

public enum QuestionType {
  /**
   * The numbers match the digits of the ST codes mapped in TaskModel.
   */
  TBM(11),
  TB(21),
  TI(24),
  Undefined(-1);

  private final int value;

  private QuestionType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }

  /** The study type as the logs send it ("st"): the number of its ST code. */
  public final int getState() {
    return this.value;
  }
}
