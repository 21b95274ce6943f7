/*
 * Plain holder for the views of one top_page row, filled by TopPageListAdapter.getView through
 * findViewById and stored as that row's tag.
 */
package com.welvaria.interlove;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView mTopNum;
    public ImageView mLogo;
    public ImageView mRatingImage;
    public TextView mWebsiteName;
    public TextView mUserBase;
    public TextView mRelationshipes;
    public TextView mRating;
    public Button mLogin;
    public Button mSignUp;
    public TextView mSlogan;
    public TextView mInstalls;
}
