/*
 * Static helpers for sound and the pre-game dialog. Three shared MediaPlayers hold the click (a),
 * music (m) and w sounds. Each audioOpen method reads a saved flag, releases its current player
 * and creates a fresh one from a raw resource, then starts it; any exception is only printed.
 * con_pley shows a dialog that cannot be cancelled, whose "main" button opens Level and whose
 * "play" button closes it.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;

public class My extends Activity{
 /**
  * These empty players exist so that the first release() call has an object to act on.
  */
 static MediaPlayer audioa= new MediaPlayer();
 static MediaPlayer audiom= new MediaPlayer();
 static MediaPlayer audiow= new MediaPlayer();	

	 public static void con_pley(Context context){
			AlertDialog.Builder ad=new AlertDialog.Builder(context);
			ad.setIcon(R.drawable.home_fb);
			ad.setMessage("game play");
			ad.setCancelable(false);
			// Because the dialog cannot be cancelled, it closes only through one of these two
			// buttons.
			ad.setPositiveButton("main",new MainListener(context)).setNegativeButton("play",new CancelListener()).show();

	 }
	 
	 
//main
	 static class  MainListener implements DialogInterface.OnClickListener{
		private final Context context;
		
		MainListener(Context context) {
				this.context = context;
			}
			@Override
			public void onClick(DialogInterface di, int i)
			{ 
				// Level is started from the caller's context, then the dialog is cancelled.
				context.startActivity(new Intent(context,Level.class));
				di.cancel();

				
				}
		}

//Cancel
		static class CancelListener implements DialogInterface.OnClickListener{
			@Override
			public void onClick(DialogInterface di, int i)
			{
			di.cancel();

				
					}}

	     /**
	      * When "sounds" is false the existing player is left as it is and nothing plays.
	      */
	     public static void audioOpena(Context context){
	    	 try {
	    		 Boolean sounds=Save.getBoolean(context,"sounds"); 
	    		 if(sounds==true){
	 			// Each call releases the shared player and replaces it with a new one, so later
	 			// stop() calls act on the newest one.
	 			audioa.release();
	 			audioa =MediaPlayer.create(context, R.raw.a);
	 			audioa.setLooping(false);
	 			audioa.setVolume(1, 1);
	      	    audioa.start();
	      	  audioa.prepare();

	    		 }
		} catch (Exception e) {
			// Errors are only printed, so callers carry on with whatever player state is left.
			e.printStackTrace();
		}
	    	
	     }

		public static void audioOpenm(Context context){
	    	 try {
	    		 Boolean music=Save.getBoolean(context,"music"); 
	    		 if(music==true){
	 			// Releasing first means repeated calls never leave two music tracks playing from
	 			// this field.
	 			audiom.release();
	 			audiom =MediaPlayer.create(context, R.raw.m);
	 			// Music loops until Game.onPause or Level.onCreate calls stop on audiom.
	 			audiom.setLooping(true);
	 			audiom.setVolume(1, 1);
	      	    audiom.start();
	      	  audiom.prepare();

	    		 }
		} catch (Exception e) {
			e.printStackTrace();
		}
	    	
	     }	
		public static void audioOpenw(Context context){
	    	 try {
	    		 Boolean sounds=Save.getBoolean(context,"sounds"); 
	    		 if(sounds==true){
	 			audiow.release();
	 			audiow =MediaPlayer.create(context, R.raw.w);
	 			audiow.setLooping(false);
	 			audiow.setVolume(1, 1);
	      	    audiow.start();
	      	  audiow.prepare();

	    		 }
		} catch (Exception e) {
			e.printStackTrace();
		}
	    	
	     }	

}
