/*
 * Inflates item_find_imgs as a list-adapter row and loads one image URL into its rounded image
 * view with Glide. civ is the field that FindImagsHolder_ViewBinding assigns and clears.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.defined.roundedimageview.RoundedImageView;

public class FindImagsHolder extends ListItemHolder<String> {
    @BindView(R.id.civ)
    RoundedImageView civ;

    public FindImagsHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_find_imgs;
    }

    @Override
    public void bindData(Activity context, String item) {
        Glide.with(context).load(item).into(civ);
    }
}
