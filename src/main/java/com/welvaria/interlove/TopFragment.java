/*
 * Fragment whose view is just the fg_content layout, inflated with attachToRoot false so the
 * fragment manager attaches it.
 */
package com.welvaria.interlove;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TopFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){

        return inflater.inflate(R.layout.fg_content,container,false);
    }

}
