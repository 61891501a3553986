// Stand-in for the Onemoney SDK's SliderImage (not in the tree): one page of the login screen's image
// slider, holding the drawable resource it shows.
package com.prilalia.android.commonsdk.model;

public class SliderImage {
    private final int slideImage;

    public SliderImage(int slideImage) {
        this.slideImage = slideImage;
    }

    public int getSlideImage() {
        return slideImage;
    }
}
