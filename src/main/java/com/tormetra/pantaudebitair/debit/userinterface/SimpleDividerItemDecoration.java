package com.tormetra.pantaudebitair.debit.userinterface;

/**
 * Holds no fields or methods and extends only Object.
 */
public class SimpleDividerItemDecoration {
}
