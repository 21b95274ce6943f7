/*
 * Binds a LinkedList of TopPageList entries to top_page rows and turns taps into intents.
 * mClickFlag picks the row style: with 2, the slogan and user-base sections are hidden and the
 * buttons read "Join Now" and "Download", opening the website link and the app link. Otherwise the
 * installs section is hidden and the buttons open the login link and the website link. Tapping the
 * row body opens ReviewPageActivity with the entry's article id, website link and app link.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.LinkedList;

public class TopPageListAdapter extends BaseAdapter {
    private LinkedList<TopPageList> mData;
    private Context mContext;
    /**
     * Stays 0 when the two-argument constructor is used, so those adapters take the non-2 layout
     * and links.
     */
    private int mClickFlag;
    public TopPageListAdapter(LinkedList<TopPageList> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public TopPageListAdapter(LinkedList<TopPageList> mData, Context mContext, int clickFlag) {
        this.mData = mData;
        this.mContext = mContext;
        this.mClickFlag = clickFlag;
    }

    public TopPageListAdapter() {
    }

    @Override
    public int getCount() {
        // The row count follows the list passed in, which is held by reference rather than copied.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are read by position from mData inside getView, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A fresh row is inflated on every call and replaces the passed-in convertView, so the
        // holder is rebuilt each time and the tag set below is not read back here.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.top_page, parent, false);
        holder.mTopNum = convertView.findViewById(R.id.top_num);
        holder.mLogo = convertView.findViewById(R.id.top_index_image);
        holder.mUserBase = convertView.findViewById(R.id.top_user_base);
        holder.mRating = convertView.findViewById(R.id.top_rating);
        holder.mRatingImage = convertView.findViewById(R.id.top_rating_image);
        holder.mRelationshipes = convertView.findViewById(R.id.top_relationships);
        holder.mWebsiteName = convertView.findViewById(R.id.top_name);
        holder.mLogin = convertView.findViewById(R.id.top_login);
        holder.mSignUp=convertView.findViewById(R.id.top_joinforfree);
        holder.mSlogan=convertView.findViewById(R.id.top_slogan);
        holder.mInstalls=convertView.findViewById(R.id.top_installs);
        convertView.setTag(holder);
        // Only a flag of exactly 2 selects the app-style row; any other value, including the
        // default 0, selects the login and website style.
        if(mClickFlag==2){
            LinearLayout mysloganAll=convertView.findViewById(R.id.top_sloganAll);
            mysloganAll.setVisibility(View.GONE);
            View mysloganhr=convertView.findViewById(R.id.top_sloganhr);
            mysloganhr.setVisibility(View.GONE);
            LinearLayout mybaseAll = convertView.findViewById(R.id.top_user_baseAll);
            mybaseAll.setVisibility(View.GONE);
            holder.mLogin.setText("Join Now");
            holder.mSignUp.setText("Download");
        }
        else{
            LinearLayout myInstallAll = convertView.findViewById(R.id.top_installsAll);
            myInstallAll.setVisibility(View.GONE);
        }
        holder.mTopNum.setImageResource(mData.get(position).getTopNum());
        holder.mLogo.setImageResource(mData.get(position).getIndexImage());
        holder.mWebsiteName.setText(mData.get(position).getWebsiteName());
        holder.mRatingImage.setImageResource(mData.get(position).getRatingImage());
        holder.mRating.setText(mData.get(position).getRating());
        holder.mUserBase.setText(mData.get(position).getUserBase());
        holder.mRelationshipes.setText(mData.get(position).getRelationships());
        holder.mSlogan.setText(mData.get(position).getSlogan());
        holder.mInstalls.setText(mData.get(position).getInstalls());
        // The buttons are tagged with their position, but the listeners below read the captured
        // final position instead.
        holder.mLogin.setTag(position);
        holder.mSignUp.setTag(position);
        //set action listener
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ReviewPageActivity.class);
                intent.putExtra("reviewID",mData.get(position).getArticleID());
                intent.putExtra("websiteLink",mData.get(position).getWebsiteLink());
                intent.putExtra("appLink",mData.get(position).getApplink());
                mContext.startActivity(intent);

            }
        });
        holder.mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // With flag 2 this button opens the website link; otherwise it opens the login
                // link.
                intent.setData(Uri.parse((mClickFlag==2)?mData.get(position).getWebsiteLink():(mData.get(position).getLoginLink())));
                // ACTION_VIEW on the parsed URI lets the system choose an app that can show it,
                // such as a browser.
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }
        });

        holder.mSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // With flag 2 this button opens the app link; otherwise it opens the website link.
                intent.setData(Uri.parse((mClickFlag==2)?mData.get(position).getApplink():(mData.get(position).getWebsiteLink())));
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

}
