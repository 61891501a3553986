/*
 * Serves image pages to a ViewPager by inflating one image layout per position, adding it to the
 * pager, and removing that same view when the page is destroyed. The number of pages comes from
 * sliderDrawables, while each page's image resource is read from sliderImages. sliderImages
 * therefore needs at least as many entries as sliderDrawables has, or instantiateItem fails on the
 * missing index.
 */
package app.bank.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.prilalia.android.commonsdk.model.SliderImage;

import java.util.List;

public final class AccountImageSliderAdapter extends PagerAdapter {
    public Context context;
    public List<SliderImage> sliderImages;
    /**
     * Only the length of this array is used, which fixes the page count at two.
     */
    public Integer[] sliderDrawables = {DrawableResources.slider1, DrawableResources.slid2};

    public AccountImageSliderAdapter(Context context, List<SliderImage> sliderImages) {
        this.context = context;
        this.sliderImages = sliderImages;
    }

    @Override
    public int getCount() {
        return sliderDrawables.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the inflated view that instantiateItem returns, so
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and then added to the pager at index 0 by hand.
        View myImageLayout = inflater.inflate(LayoutResources.image_view_pager_item, null);
        ImageView myImage = myImageLayout.findViewById(ResourceIds.imageView);
        myImage.setImageResource(sliderImages.get(position).getSlideImage());
        ViewPager vp = (ViewPager) container;
        vp.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        // The object removed here is the view returned from instantiateItem for this page.
        vp.removeView(view);
    }


}
