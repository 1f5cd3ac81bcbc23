/*
 * Stand-in for the promptlibrary's PromptButtonListener: a tap on a PromptButton.
 */
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
