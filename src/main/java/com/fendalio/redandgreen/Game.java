/*
 * Hosts the game screen. onCreate loads the layout, starts looping music through My.audioOpenm and
 * requests a banner ad. onStart shows the My.con_pley dialog while Pley.run is false, and onPause
 * sets it back to false and stops the music, so the dialog comes up again on return. back asks for
 * confirmation before leaving for Level.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.LogCatBroadcaster;

public class Game extends Activity {
	private AdView mAdView;
	
	 public void onCreate(Bundle icicel){
		 LogCatBroadcaster.start(this);
		
		 super.onCreate(icicel);		 
		 setContentView(R.layout.game);
		 My.audioOpenm(this);
		
		// Get the view that shows ad.
	      mAdView = (AdView) findViewById(R.id.gameAdView1);
	 	 
	      // Request an ad.
	      AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) 
	     
	      .build();
	  
	      mAdView.loadAd(adRequest);

	 }
	 
	 protected void onStart() {
		super.onStart(); 
			// pley game
		if (Pley.run == false){
			 // Runs each time the activity becomes visible with Pley.run false, which onPause
			 // guarantees after any pause.
			 My.con_pley(this);	
		}
	}
	 protected void onPause(){
	 	 super.onPause(); 
	 	  Pley.run=false;
		 My .audiom.stop();

	 }
	 protected void onDestroy(){
		 mAdView.destroy();
		 super.onDestroy();
	 }
	 
	 /**
	  * The back key does nothing; leaving goes only through back() and its dialog.
	  */
	 @Override
	   public void onBackPressed() {
		
	 }
//back
	 public	void back(View view) {
		 My.audioOpena(this);
	        AlertDialog.Builder ad=new AlertDialog.Builder(this);
	        ad.setIcon(R.drawable.home_fb);
	        ad.setMessage("Do you want to get out of game");
	        ad.setCancelable(false);
	        // The positive slot carries the No label and only closes the dialog; Yes sits in the
	        // negative slot and leaves the game.
	        ad.setPositiveButton("No",new NoListener()).setNegativeButton("Yes",new YesListener(this)).show();
			 
		 }
//no
class NoListener implements DialogInterface.OnClickListener{
	@Override
	public void onClick(DialogInterface di, int i)
	{
	di.cancel();

		
			}}

//yes
class YesListener implements DialogInterface.OnClickListener{
	
	private final Context context;
	/**
	 * Keeps the activity as context so the Intent to Level can be built inside onClick.
	 */
	YesListener(Context context) {
		this.context = context;
	}
	@Override
	public void onClick(DialogInterface di, int i)
	{ 
		// Set before Level starts; this activity's onPause then sets it back to false as it is
		// covered.
		Pley.run=true;
		startActivity(new Intent(context,Level.class));
			di.cancel();

			
			}}


}
