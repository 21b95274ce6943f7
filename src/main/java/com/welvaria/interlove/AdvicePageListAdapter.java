/*
 * Feeds a ListView with rows built from a list of tips. getCount reports the list's size, and
 * getView inflates a row for the given position. It fills the row's title and text from that entry
 * and has Glide load the image from the stored string.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.LinkedList;

public class AdvicePageListAdapter extends BaseAdapter{
    private LinkedList<AdvicePageList> mData;
    private Context mContext;

    public AdvicePageListAdapter(LinkedList<AdvicePageList> mData, Context mContext){
        this.mData = mData;
        this.mContext = mContext;
    }
    /**
     * Leaves mData and mContext null, so getCount and getView only work on instances made with the
     * two-argument constructor.
     */
    public AdvicePageListAdapter() {
    }
    @Override
    public int getCount() {

        return mData.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so each row is built
        // from scratch.
        View view = LayoutInflater.from(mContext).inflate(R.layout.advice_page,parent,false);
        TextView adviceTitle=view.findViewById(R.id.advice_title);
        TextView adviceContent=view.findViewById(R.id.advice_content);
        ImageView adviceImage= view.findViewById(R.id.advice_image);
        //Designating view content
        adviceTitle.setText(mData.get(position).getAdviceTitle());
        adviceContent.setText(mData.get(position).getAdviceConten());
        Glide.with(mContext).load(mData.get(position).getAdviceImage()).into(adviceImage);

        return view;
    }
}
