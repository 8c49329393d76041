/*
 * V_Player_Activity's resume dialog calls one of these for each answer.
 */
package callback;

/**
 * The answer to "continue where you left off?".
 */
public interface ResumeChoiceListener {
    void onStartOver();

    void onContinue();
}
