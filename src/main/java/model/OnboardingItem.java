package model;

/**
 * One tutorial page: a title and a drawable resource id.
 */
public final class OnboardingItem {
    public final String title;
    public final int image;

    public OnboardingItem(String title, int image) {
        this.title = title;
        this.image = image;
    }
}
