/*
 * End-of-level screen that shows the time taken as timer/30 and marks the level done under
 * "levelrun"+level. It keeps a per-level best time under "timer"+level, where 0 means no record
 * yet, and picks a badge from it. It also loads a banner ad. The buttons go to the main screen,
 * replay this level, or move on to the next one, setting Level.levelme and Pley.add before
 * starting Game. Back is ignored.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.LogCatBroadcaster;

public class Win extends Activity{
	TextView winTextView1;
	TextView winTextView2;
	Button winButton1;
	Button winButton2;
	/**
	 * This is static and never assigned in this class, so its value is set from outside before
	 * this screen is shown.
	 */
	static int timer;
	public void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.win);
		winTextView1=(TextView)findViewById(R.id.winTextView1);
		winTextView2=(TextView)findViewById(R.id.winTextView2);
		winButton1=(Button)findViewById(R.id.winButton1);
		winButton2=(Button)findViewById(R.id.winButton2);
		My.audiom.stop();
		winTextView1.setText(" "+timer/30);
		// Level 30 has no next-level button.
		if(Level.levelme==30){
			winButton1.setVisibility(View.INVISIBLE);
		}
		Save.setBoolean(Win.this, "levelrun"+Level.levelme, true);
		// A stored 0 counts as no record, so the first finish saves its time. For example, timer
		// 900 stores 30.
		if(Save.getInt(Win.this, "timer"+Level.levelme)==0){
			Save.setInt(Win.this, "timer"+Level.levelme,timer/30);
		}
		winTextView2.setText(""+Save.getInt(Win.this, "timer"+Level.levelme));
		// A tie counts as a new best. With stored 30 and timer 900 (30), this branch shows win_3.
		// With stored 25 and a new time of 30, the next branch shows win_2 and keeps 25.
		if(Save.getInt(Win.this, "timer"+Level.levelme)>=timer/30){
			My.audioOpenw(this);
			Save.setInt(Win.this, "timer"+Level.levelme,timer/30);
			winTextView2.setText(" "+timer/30);
			winButton2.setBackgroundResource(R.drawable.win_3);
		}
		if(Save.getInt(Win.this, "timer"+Level.levelme)<timer/30){
			My.audioOpenw(this);
			winButton2.setBackgroundResource(R.drawable.win_2);
		}
		
		mAdView = (AdView) findViewById(R.id.winAdView1);
		AdRequest adRequest = new AdRequest.Builder()
    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
    	.build();
		mAdView .loadAd(adRequest);
	}
	public void main( View v){
		My.audioOpena(this);
		startActivity(new Intent(this, MainActivity.class));
	}
	       
	public void repley( View v){
		My.audioOpena(this);
		Pley.add=Level.levelme;
		startActivity(new Intent(this, Game.class));
			
	}
	public void nepley( View v){
		My.audioOpena(this);
		
			// This bumps the shared level index before passing it to Pley.add, so Game starts on
			// the following level.
			Level.levelme++;
			Pley.add=Level.levelme;
			startActivity(new Intent(this, Game.class));
			
	}
	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}
	/**
	 * The ad view is destroyed before super.onDestroy().
	 */
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
	
	private AdView mAdView;


}
