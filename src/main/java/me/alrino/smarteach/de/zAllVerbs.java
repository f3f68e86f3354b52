package me.alrino.smarteach.de;

import android.os.Bundle;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * All verbs: the reference table as one zoomable PhotoView; the title is the activity's label.
 */
public class zAllVerbs extends MyActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView table = new PhotoView(this);
        table.setImageResource(R.drawable.z_allverbs);
        setContentView(table);
    }
}
