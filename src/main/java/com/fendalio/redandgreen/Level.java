/*
 * Shows the 30 level buttons. onCreate binds each button and colours it by a saved flag, where
 * level n counts as open when "levelrun"+(n-1) is true, so after MainActivity's first-run setup
 * only level 1 is open. pley reads the level number from the tapped button's text, checks the same
 * flag, records the number in levelme and Pley.add, and starts Game. Back returns to MainActivity.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.LogCatBroadcaster;

public class Level extends Activity {
	 
	/**
	 * One field per button, used only for the pley_run call in onCreate.
	 */
	Button levelImageView1;
	 	Button levelImageView2;
	 	Button levelImageView3;
	 	Button levelImageView4;	 	
	 	Button levelImageView5;
	 	Button levelImageView6;
	 	Button levelImageView7;
	 	Button levelImageView8;
	 	Button levelImageView9;
	 	Button levelImageView10;
	 	Button levelImageView11;
	 	Button levelImageView12;
	 	Button levelImageView13;
	 	Button levelImageView14;
	 	Button levelImageView15;
	 	Button levelImageView16;
		Button levelImageView17;
	 	Button levelImageView18;
	 	Button levelImageView19;
	 	Button levelImageView20;
	 	Button levelImageView21;
	 	Button levelImageView22;
	 	Button levelImageView23;
	 	Button levelImageView24;
	 	Button levelImageView25;
	 	Button levelImageView26;
		Button levelImageView27;
	 	Button levelImageView28;
	 	Button levelImageView29;
	 	Button levelImageView30;
	 	
	/**
	 * Static, so the last chosen level is shared across instances; stays 0 until pley opens a
	 * level.
	 */
	static int levelme = 0;
 public void onCreate(Bundle icicel){
	LogCatBroadcaster.start(this);
	 super.onCreate(icicel);
	
	 	setContentView(R.layout.level);
	
	 	// Each id levelImageView1 to 30 must exist in R.layout.level; otherwise findViewById
	 	// returns null and pley_run fails on setBackgroundResource.
	 	levelImageView1=(Button)findViewById(R.id.levelImageView1);
	 	levelImageView2=(Button)findViewById(R.id.levelImageView2);
	 	levelImageView3=(Button)findViewById(R.id.levelImageView3);
	 	levelImageView4=(Button)findViewById(R.id.levelImageView4);
	 	levelImageView5=(Button)findViewById(R.id.levelImageView5);
	 	levelImageView6=(Button)findViewById(R.id.levelImageView6);
	 	levelImageView7=(Button)findViewById(R.id.levelImageView7);
	 	levelImageView8=(Button)findViewById(R.id.levelImageView8);
	 	levelImageView9=(Button)findViewById(R.id.levelImageView9);
	 	levelImageView10=(Button)findViewById(R.id.levelImageView10);
	 	levelImageView11=(Button)findViewById(R.id.levelImageView11);
	 	levelImageView12=(Button)findViewById(R.id.levelImageView12);
	 	levelImageView13=(Button)findViewById(R.id.levelImageView13);
	 	levelImageView14=(Button)findViewById(R.id.levelImageView14);
	 	levelImageView15=(Button)findViewById(R.id.levelImageView15);
	 	levelImageView16=(Button)findViewById(R.id.levelImageView16);
	 	levelImageView17=(Button)findViewById(R.id.levelImageView17);
	 	levelImageView18=(Button)findViewById(R.id.levelImageView18);
	 	levelImageView19=(Button)findViewById(R.id.levelImageView19);
	 	levelImageView20=(Button)findViewById(R.id.levelImageView20);
	 	levelImageView21=(Button)findViewById(R.id.levelImageView21);
	 	levelImageView22=(Button)findViewById(R.id.levelImageView22);
	 	levelImageView23=(Button)findViewById(R.id.levelImageView23);
	 	levelImageView24=(Button)findViewById(R.id.levelImageView24);
	 	levelImageView25=(Button)findViewById(R.id.levelImageView25);
	 	levelImageView26=(Button)findViewById(R.id.levelImageView26);
	 	levelImageView27=(Button)findViewById(R.id.levelImageView27);
	 	levelImageView28=(Button)findViewById(R.id.levelImageView28);
	 	levelImageView29=(Button)findViewById(R.id.levelImageView29);
	 	levelImageView30=(Button)findViewById(R.id.levelImageView30);

	 	// Button n checks the flag one below it: level 5 reads levelrun4, level 1 reads levelrun0.
	 	pley_run(levelImageView1,1);
	 	pley_run(levelImageView2,2);
	 	pley_run(levelImageView3,3);
	 	pley_run(levelImageView4,4);	 	
	 	pley_run(levelImageView5,5);
	 	pley_run(levelImageView6,6);
	 	pley_run(levelImageView7,7);
	 	pley_run(levelImageView8,8);	
	 	pley_run(levelImageView9,9);
	 	pley_run(levelImageView10,10);
	 	pley_run(levelImageView11,11);
	 	pley_run(levelImageView12,12);
	 	pley_run(levelImageView13,13);
	 	pley_run(levelImageView14,14);
	 	pley_run(levelImageView15,15);
	 	pley_run(levelImageView16,16);
		pley_run(levelImageView17,17);
	 	pley_run(levelImageView18,18);
	 	pley_run(levelImageView19,19);
	 	pley_run(levelImageView20,20);
	 	pley_run(levelImageView21,21);
	 	pley_run(levelImageView22,22);
	 	pley_run(levelImageView23,23);
	 	pley_run(levelImageView24,24);
	 	pley_run(levelImageView25,25);
	 	pley_run(levelImageView26,26);
	 	pley_run(levelImageView27,27);
	 	pley_run(levelImageView28,28);
	 	pley_run(levelImageView29,29);
	 	pley_run(levelImageView30,30);
	 	
	 	// Stops the static music player that Game started, so music does not carry over onto this
	 	// screen.
	 	My .audiom.stop();
	 		 }
	 
	 /**
	  * Only a true stored flag gives level_but_yes; any false result gives level_but_no.
	  */
	 public void pley_run(Button btn,int level){
		 
		boolean run=Save.getBoolean(this,"levelrun"+(level-1));
		 if(run==true){
			btn.setBackgroundResource(R.drawable.level_but_yes);
		}else{
			btn.setBackgroundResource(R.drawable.level_but_no); 
		}
	 }
	// pley	
 public void pley(View view) {
	 My.audioOpena(this) ;
	// The level number comes from the button's label, so each label must be exactly its integer or
	// parseInt throws NumberFormatException.
	Button s=(Button)findViewById(view.getId()); 
	boolean run=Save.getBoolean (Level.this,"levelrun"+(Integer.parseInt(""+s.getText())-1)) ;
	 // A locked level only plays the click sound; nothing else happens.
	 if(run==true){

		 // Text "7" checks levelrun6 and, if it is true, stores 7 in both levelme and Pley.add
		 // before Game starts.
		 levelme=Integer.parseInt(""+s.getText())  ;
		 Pley.add=Integer.parseInt(""+s.getText())   ;
		 startActivity(new Intent(this,Game.class));
	}
}
 /**
  * Back starts MainActivity as a new screen instead of finishing this one.
  */
 @Override
 public void onBackPressed() {

	 startActivity(new Intent(this,MainActivity.class));
 }

}
