/*
 * Plays one video passed in the launching intent's extras and lists the other videos passed with
 * it under the player. onCreate reads both from the same Bundle, builds the playback address by
 * putting Const.VIDEOPATH in front of the video's file name, and starts playback at once. The Up
 * arrow closes the screen.
 */
package com.brilezo.masterkey.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.adapter.VideoMoreAdapter;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.Videos;

/**
 * Plays a video ("data") and lists the others of its list ("data_list") below it.
 */
public class VideoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry "data". Without it, video is null and the title line below throws.
        Videos video = bundle.getParcelable("data");
        getSupportActionBar().setTitle(video.getTitle());

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The video object holds only a file name, so the address is Const.VIDEOPATH followed by
        // it, for example the path plus "intro.mp4".
        videoView.setVideoURI(Uri.parse(Const.VIDEOPATH + video.getVideo()));
        videoView.start();
        ((TextView) findViewById(R.id.tvTitle)).setText(video.getTitle());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // "data_list" is handed to the adapter as it came, together with the true flag and this
        // activity as context.
        recyclerView.setAdapter(new VideoMoreAdapter(bundle.getParcelableArrayList("data_list"), true, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The home case still falls through to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }
}
