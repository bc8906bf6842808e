package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable {
	private static int i;
	private static int LCD_WIDTH;

	OBJECT[] sObject = new OBJECT[50];

	// mini game
	private static int nMiniSubState;		// < mini game sub status
	static int level;

	private static int nIndex;				// mini game object index
	private static int nIndex2;
	private static int nCorCnt;				// correct count
	private static int nCorLtd;				// correct limit
	private static int delay;
	
	
	// shrewmouse
	private static int nShrewmouseCnt;		// shrewmouse count for active
	private static int nRideauInd;			// < rideau
	private static int nStarInd;			// < star
	// hide or come out
	private static int nDelayShrew;
	private static int nStartShrew;
	
	private static int[] nRand;
	private static boolean[] bRand; // random rideau shrew
	
	// javelin
	private static int nSpeedJavelin;
	
	private static int nRandJavelin;
	
	// lionhowl
	private static int nLionetFrameDir;
	
	

//////////////////////////////////////////////////////// Helper Function MINI Game ////////////////////////////////////////////////////////
//OSTRICH 	
	private void fnChangeAnimOstrich(){
		switch(sObject[nIndex].nType){
		//normal
		case 0:
			sObject[nIndex].nImgIndex = fnUFrRecycle(1, sObject[nIndex].nImgIndex, 0, 4);
			sObject[nIndex].nY = 100;
			delay = 0;
			break;
		//up and down
		case 1:
			// Case 0 resets delay every tick, so this action counts from 1. At 1, y is 110. From 2
			// to 6 it drops 8 each tick to 70. It holds until 12, and 12 to 14 add 8 each for 94.
			// At 15 it snaps back to 110, and at 16 it returns to normal.
			delay ++;
			if (delay<2){
				//normal 
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 110;
			}else{
				//head down to bottom
				sObject[nIndex].nImgIndex = 8;
				if(delay>=2&&delay<7){
					//head
					sObject[nIndex].nY -= 8;
				}else if(delay >=12 && delay <= 14){
					//tail
					sObject[nIndex].nY += 8;								
				}
			}
			if(delay>14){
				//normal
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 110;				
			}
			if(delay>15){
				delay = 0;
				sObject[nIndex].nType = 0;
				sObject[nIndex].nImgIndex = 0;
				sObject[nIndex].nY = 100;
			}
			break;
		case 2:
			// Takes twelve ticks: frame 2 at 1, frame 7 at 2, frame 4 at 3, recycled frames from 4
			// to 10, frame 3 at 11, then reset at 12.
			delay++;
			if(delay<2){
				sObject[nIndex].nImgIndex = 2;
			}else if(delay<3){
				//head down
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 112;
			}else if(delay<4){
				//tail 
				sObject[nIndex].nImgIndex = 4;
				sObject[nIndex].nY = 127;
			}else{
				//tail elevate
				sObject[nIndex].nImgIndex = fnUFrRecycle(1, sObject[nIndex].nImgIndex, 4, 3);
				sObject[nIndex].nY = 127;
			}
			if(delay>10){
				sObject[nIndex].nImgIndex = 3;//head up
				sObject[nIndex].nY = 100;
			}
			if(delay>11){
				delay = 0;
				sObject[nIndex].nType = 0;
				sObject[nIndex].nImgIndex = 0;
			}
			
			break;
		}
	}

//SHREWMOUSE
	private void fnProcess_Shrewmouse(){		
		switch(nMiniSubState){ // < mini game total sub status
	    //PLAYING
	    case 3:
	    	// check time
	    	if (!fnChkLeftTime()){
	    		// On timeout, missing the limit gives status 8 (the one fnFailLionHowl sets).
	    		// Meeting it while the hammer is idle gives 7 (the one fnSuccessLionHowl sets).
	    		if(nCorCnt != nCorLtd)
					fnSetMiniStatus(8);
				else if(sObject[nIndex].nStatus == 0)
					fnSetMiniStatus(7);
				
	    		return;
	    	}
	    	// Main
	    	switch(sObject[nIndex].nStatus){
	    	case 0: // appear & hide
	    		sObject[nIndex].bActive = true;
	    		if(sObject[nIndex].nDir != 0){
	    			delay++;
	    			if(delay > 1){
	    				delay = 0;
	    				sObject[nIndex].nStatus = 2;
	    			}
	    		}
	    		// position
	    		switch(sObject[nIndex].nDir){
	    			case 0: // wait
	    				if(nCorCnt == nCorLtd)
	    					fnSetMiniStatus(7);
	    				break;
	    			case 2:
	    				sObject[nIndex].nX = (sObject[nRideauInd].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd].nY - sObject[nIndex].nH);
	    				break;
	    			case 4:
	    				sObject[nIndex].nX = (sObject[nRideauInd+1].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+1].nY - sObject[nIndex].nH);
	    				break;
	    			case 6:
	    				sObject[nIndex].nX = (sObject[nRideauInd+3].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+3].nY - sObject[nIndex].nH);
	    				break;
	    			case 8:
	    				sObject[nIndex].nX = (sObject[nRideauInd+2].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+2].nY - sObject[nIndex].nH);
	    				break;
	    			}
	    		break;
	    	case 2:
	    		// animation
	    		sObject[nIndex].bActive = false;
	    		// Arms the hit in the same tick, so the switch below handles it immediately.
	    		sObject[nIndex2].nStatus = 0;	    		
	    		break;
	    	}
	    	
	    	
	    	switch(sObject[nIndex2].nStatus){
	    		case 0:
	    			sObject[nIndex2].bActive = true;
	    			sObject[nIndex2].nX = sObject[nIndex].nX - 10;
	    			sObject[nIndex2].nY = sObject[nIndex].nY + 10;
	    			delay++;
	    			// delay is only ever reset to 0 or incremented, so this passes on the first
	    			// tick and the hit lasts one frame. The hammer, hit, star and shrew steps all
	    			// share this one delay within a tick.
	    			if(delay > 0){
	    				delay = 0;
	    				sObject[nIndex].nStatus = 0;
	    				sObject[nIndex].nDir = 0;
	    				sObject[nIndex2].nStatus = 2;
	    			}	
	    			// check shrew
	    			if(fnChkShrew()){
	    				nCorCnt++;
	    				sObject[nStarInd].nStatus = 0;
	    			}	    			
	    			break;
	    		case 2:
	    			// animation
	    			sObject[nIndex2].bActive = false;
	    			break;
	    		}
	    	// star
	    	switch(sObject[nStarInd].nStatus){
	    		case 0:
	    			sObject[nStarInd].bActive = true;
	    			sObject[nStarInd].nX = sObject[nIndex2].nX - 13;
	    			sObject[nStarInd].nY = sObject[nIndex2].nY + 27;	    			
	    			delay++;
	    			if(delay > 1){
	    				delay = 0;
	    				sObject[nStarInd].nStatus = 2;
	    			}
	    			break;
	    		case 2:
	    			// animation
	    			sObject[nStarInd].bActive = false;
	    			break;
	    		}
	    	// shrew
	    	nDelayShrew++;
	    	// Timeline from nStartShrew: the first rideau is picked at +1 and animates from then
	    	// on, the second at +5, and the third (level 2 only) at +9. The nRand[k] rideau drives
	    	// shrew object sObject[k].
	    	if(nDelayShrew >= nStartShrew){
	    		if(nDelayShrew == nStartShrew + 1){ // start first shrew, shrew animation one by one
	    			// random shrew
	    			int nr = fnRandRange(nRideauInd, (nRideauInd + 3));
	    			nRand[0] = nr;
	    									
				}
	    		if(nDelayShrew >= nStartShrew + 1){
				
	    			sObject[nRand[0]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[0]].nImgIndex,3);
					fnChangeRideauPosShrew();
					
					if(sObject[nRand[0]].nImgIndex == 3){ // complete loop shrew, active shrew object
						sObject[0].bActive = true; // activate object shrew
						sObject[0].nX = sObject[nRand[0]].nX + 14;
						sObject[0].nY = sObject[nRand[0]].nY - 30;																																																													
					}					
				}
	    		if(nDelayShrew == nStartShrew + 5){ 
	    			// Keeps drawing until the pick differs from nRand[0], so bRand[1] must be true
	    			// on entry or nRand[1] keeps its old value. The draw range must also hold at
	    			// least two indices or this never ends.
	    			while(bRand[1]){
	    				int nr = fnRandRange(nRideauInd,(nRideauInd + 3));
	    				if(nr != nRand[0]){ // not the same shrew (first object shrew)
	    					nRand[1] = nr;
	    					bRand[1] = false;
	    				}
	    			}
	    			
				}
	    		if(nDelayShrew >= (nStartShrew + 5)){
	    			
	    			sObject[nRand[1]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[1]].nImgIndex,3);
					fnChangeRideauPosShrew();
					
					if(sObject[nRand[1]].nImgIndex == 3){ // complete loop shrew, active shrew object
						sObject[1].bActive = true; // activate object shrew
						sObject[1].nX = sObject[nRand[1]].nX + 14;
						sObject[1].nY = sObject[nRand[1]].nY - 30;																																																													
					}										
				}
			switch(level){			
				case 2:
					if(nDelayShrew == nStartShrew + 9){ 
		    			// Needs a pick different from both earlier shrews, so the range must hold
		    			// at least three indices. nRand and bRand need at least three entries on
		    			// level 2.
		    			while(bRand[2]){
		    				int nr = fnRandRange(nRideauInd,(nRideauInd + 3));
	    					if(nr != nRand[1] && nr != nRand[0]){ // not the same shrew as the first two
		    					nRand[2] = nr;
		    					bRand[2] = false;
		    				}
		    			}
					}
		    		if(nDelayShrew >= (nStartShrew + 9)){
					
		    			sObject[nRand[2]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[2]].nImgIndex,3);
						fnChangeRideauPosShrew();
						
						if(sObject[nRand[2]].nImgIndex == 3){ // complete loop shrew, active shrew object
							sObject[2].bActive = true; // activate object shrew
							sObject[2].nX = sObject[nRand[2]].nX + 14;
							sObject[2].nY = sObject[nRand[2]].nY - 30;																																																													
						}						
					}
					break;
				}									    		
			}
	    	break;
	    }
	}
	
	private boolean fnChkShrew(){
		for (i = 0; i < nShrewmouseCnt; i++){
			if(sObject[i].bActive){
				if(sObject[i].nImgIndex == 0){
					// A hit needs the point (hit x, hit y + 37) strictly inside a shrew's box.
					// Edges don't count, and only the first matching shrew scores per call.
					if(	sObject[nIndex2].nY + 37 > sObject[i].nY && sObject[nIndex2].nY + 37 < sObject[i].nY + sObject[i].nH &&
					   	sObject[nIndex2].nX > sObject[i].nX && sObject[nIndex2].nX < sObject[i].nX + sObject[i].nW){
						// change frame headshow
						sObject[i].nImgIndex = 1;
						return true;
					}
				}
				
			}			
			}
		return false;
	}
	/**
	 * Frames 1 and 2 lower each rideau by one pixel, and frame 3 also sets x and adds 8 more.
	 * Repeated calls in one tick give the same result.
	 */
	private void fnChangeRideauPosShrew(){
		switch(sObject[nRideauInd].nImgIndex){
			case 1:
				sObject[nRideauInd].nY = 60;
				break;
			case 2:
				sObject[nRideauInd].nY = 61;
				break;
			case 3:
				sObject[nRideauInd].nX = 60;
				sObject[nRideauInd].nY = 68;
				break;
		}
		switch(sObject[nRideauInd+1].nImgIndex){
			case 1:
				sObject[nRideauInd+1].nY = 97;
				break;
			case 2:
				sObject[nRideauInd+1].nY = 98;
				break;
			case 3:
				sObject[nRideauInd+1].nX = 9;
				sObject[nRideauInd+1].nY = 105;
				break;
		}
		switch(sObject[nRideauInd+2].nImgIndex){
			case 1:
				sObject[nRideauInd+2].nY = 136;
				break;
			case 2:
				sObject[nRideauInd+2].nY = 137;
				break;
			case 3:
				sObject[nRideauInd+2].nX = 64;
				sObject[nRideauInd+2].nY = 144;
				break;
		}
		switch(sObject[nRideauInd+3].nImgIndex){
			case 1:
				sObject[nRideauInd+3].nY = 97;
				break;
			case 2:
				sObject[nRideauInd+3].nY = 98;
				break;
			case 3:
				sObject[nRideauInd+3].nX = 110;
				sObject[nRideauInd+3].nY = 105;
				break;
		}
	}
//////////////////////////////////////////////////////// Helper Function MINI Game ////////////////////////////////////////////////////////
// javelin
	private void fnProcess_Javelin(){		
		switch(nMiniSubState){ // < mini game total sub status
	    //PLAYING
	    case 3:
	    	/* Check Left Time */	
			if(!fnChkLeftTime()){
				fnSetMiniStatus(8);
				return;
			}
			/* Move Aurochthon*/
			switch(sObject[nIndex].nStatus){
			case 0:
				sObject[nIndex].nImgIndex = 0;
				fnMoveAurochthonJavelin();
				break;
			case 5: // execute
				sObject[nIndex].nImgIndex = fnUpdateFrameOnce(1,sObject[nIndex].nImgIndex,2);
				// check javelin goring aurochthon
				if(fnChkJavelin()){
					// active aurochthon
					sObject[0].nStatus = 1;
				}else{
					
					delay++;
					if(delay > 5){
						delay = 0;
						sObject[nIndex].nStatus = 0;
					}
				}
				break;
			}
			
			/* Move Javelin(oryx)*/
			switch(sObject[0].nStatus){
			case 0:
				
				fnMoveOryxJavelin();
				break;
			case 1: // active
				sObject[0].nImgIndex = 1;
				sObject[0].nY = 20;
				delay++;
				if (delay > 5)
					fnSetMiniStatus(7);
				break;
			}
			
	    	break;	    
	    }
	}
	private boolean fnChkJavelin(){
		if(sObject[0].nX > sObject[nIndex].nX && sObject[0].nX < sObject[nIndex].nX + sObject[nIndex].nW){
			// The oryx must be strictly inside the aurochthon's width and above y 57.
			if(sObject[0].nY < 57){
				
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}
	
	private void fnMoveAurochthonJavelin(){
		switch(sObject[nIndex].nType){
		case 0:
			// < position direction
			if(sObject[nIndex].nDir == 4)
				{
					if(sObject[nIndex].nX <= -1)
						sObject[nIndex].nDir = 0;
				}
				else{
					if(sObject[nIndex].nDir == 6){
						if(sObject[nIndex].nX >= 89){
							sObject[nIndex].nDir = 0;
						}
					}
				}
			// < horizontal moving
			sObject[nIndex].nAddSpeed = 15; // speed for aurochthon moving
			switch(sObject[nIndex].nDir){
				case 0: // wait
					sObject[nIndex].nAddX = 0;
					break;
				case 4: // left
					sObject[nIndex].nAddX = -sObject[nIndex].nAddSpeed;
					break;
				case 6: // right
					sObject[nIndex].nAddX = sObject[nIndex].nAddSpeed;
					break;
			}
			
			fnMoveObject(sObject[nIndex], sObject[nIndex].nX + sObject[nIndex].nAddX,sObject[nIndex].nY,sObject[nIndex].nW,sObject[nIndex].nH);
			// stop at the three resting positions
					
			switch(sObject[nIndex].nX){
				case -1:
				case 44:
				case 89: 
					sObject[nIndex].nDir = 0;								
					break;
			}
			break;
		}
	}
	private void fnMoveOryxJavelin(){
		// < position direction
		if(sObject[0].nDir == 2)
		{			
				if(sObject[0].nY <= 45){
					sObject[0].nDir = 0;
				}
		}
		else if(sObject[0].nDir == 8){
				if(sObject[0].nY >= 85){ 
					sObject[0].nDir = 0;
				}
			}			
		 else if(sObject[0].nDir == 0){
			 sObject[0].nStatusCnt++;
			 switch (sObject[0].nLastDir) {
				case 0:
					 break;
				case 2: // move up
					if(sObject[0].nStatusCnt % 4 != 0){
						
					}
					else
						sObject[0].nDir = 8; // move by y down
					break;
				case 8: // move down
					// nSpeedJavelin must not be 0, or this modulo throws ArithmeticException.
					if(sObject[0].nStatusCnt % nSpeedJavelin != 0){
						
					}
					else{
						sObject[0].nDir = 2;
						nRandJavelin = fnRandRange(0, 2);
						switch(nRandJavelin){
						case 0:
							// The three drop lanes are 50 apart: 26, 76 and 126.
							sObject[0].nX = 26;
							break;
						case 1:
							sObject[0].nX = 76;
							break;
						case 2:
							sObject[0].nX = 126; 
							break;
						}
					}													
					break;
				}   
			 }
		
		//this function for direction move change
		 switch(sObject[0].nDir){ 
		 case 0:
			 sObject[0].nAddY = 0;
			 break;
		 
		 case 2:
			 sObject[0].nAddSpeed = 8; // < oryx move slow
			 sObject[0].nAddY = -sObject[0].nAddSpeed;
			 break;
		 case 8:
			 sObject[0].nAddSpeed = 10;
			 sObject[0].nAddY = sObject[0].nAddSpeed;
			 break;
		 }

		 // < vertical moving
		fnMoveObject(sObject[0], sObject[0].nX,sObject[0].nY + sObject[0].nAddY,sObject[0].nW,sObject[0].nH);
		
		// nLastDir keeps the last non-zero direction, so the wait branch above knows whether the
		// oryx just went up or down.
		if(sObject[0].nDir != 0){
			sObject[0].nLastDir = sObject[0].nDir;
		}
	}

// lionhowl
	private void fnProcess_LionHowl(){
		switch(nMiniSubState){ // < mini game total sub status
	    // PLAYING
	    case 3:
	    	
	    	if(!fnChkLeftTime()){// if time is out
	    		// Object 1 moving is checked first, so it wins over object 0 on timeout.
	    		if(sObject[1].nStatus == 0){
					fnSuccessLionHowl();
				}
				else if(sObject[0].nStatus == 0){
					fnFailLionHowl();
				}
				else
					fnSetMiniStatus(8);
								
	    		return;
	    	}
	    	
	    	// < catcall move
	    	switch(sObject[0].nStatus){
	    	case 0:
	    		fnMoveCatCallLionHowl();
		    	break;
	    	}
	    	// < lionhowl 
	    	switch(sObject[1].nStatus){
	    	case 0:
	    		fnMoveLionHowl();
		    	break;
	    	}
	    	//aardwolfmotion
	    	switch(sObject[2].nStatus){
	    	case 5:
	    		sObject[2].nImgIndex = 1;
	    		fnMoveAardwolfLionHowl();
	    		break;
	    	}
	    	// lionet
	    	switch(sObject[3].nStatus){
	    	case 0:
	    		if(sObject[3].nImgIndex == 3){
					delay ++;
					// The lionet holds frame 3 for six ticks, then plays its frames backwards.
					if(delay >5){
						delay = 0;
						nLionetFrameDir = 1;
					}
				}
	    		switch(nLionetFrameDir){
	    		case 0: //dir = 0 normal
	    			sObject[3].nImgIndex = fnUpdateFrameOnce(1,sObject[3].nImgIndex,3);
	    			break;
	    		case 1 :
	    			sObject[3].nImgIndex = fnUFrOnceConverse(1, sObject[3].nImgIndex, 3,4);
	    			break;
	    		}
	    		switch(sObject[3].nImgIndex){
				case 0:
					sObject[3].nY = 80;
					break;
				case 1:
					sObject[3].nY = 84;
					break;
				case 2:
					sObject[3].nY = 78;
					break;
				case 3:
					sObject[3].nY = 74;
					break;
				}
	    		break;
	    	}
	    	// < wide increase or decrease
	    	switch(sObject[5].nStatus){
	    	case 0:
	    		fnAddOrDecreaseStrength_caseWideLionHowl();
		    	break;
			case 1: //stop
				// This runs on every tick that the bar stays stopped, not just once.
				if(fnChkLionHowl()) {
					sObject[1].nStatus = 0;
					sObject[2].nStatus = 5;
				} else {
					sObject[0].nStatus = 0;
				}
				break;
	    	}
	    	// < strengthbar label
	    	switch(sObject[6].nStatus){
	    	case 0:
	    		fnMoveStrength_labelLionHowl();
		    	break;
	    	}
	    	fnSuccessLionHowl();
			fnFailLionHowl();
			

	    	break;
	    }
	}	
	
	private boolean fnChkLionHowl(){
		// Any width of 80 or more counts, since a step may overshoot 80 before the bar turns back.
		if(sObject[5].nW >= 80){
			return true;
		}
		else
			return false;
	}
	private void fnSuccessLionHowl(){
		if(sObject[1].nX  >= LCD_WIDTH){
			sObject[1].nStatusCnt++;
			// Counts ticks once object 1 reaches LCD_WIDTH. Over 3 means the fourth tick at or
			// past the edge ends the game.
			if(sObject[1].nStatusCnt > 3){
				fnSetMiniStatus(7);			
			}
		}
	}
	private void fnFailLionHowl(){
		if(sObject[0].nX  >= LCD_WIDTH){
			sObject[0].nStatusCnt++;
			// Object 0 needs only two ticks at or past the edge.
			if(sObject[0].nStatusCnt >1){
				
				fnSetMiniStatus(8);
				
			}
		}
	}
	private void fnMoveCatCallLionHowl(){
		// < position direction
		if(sObject[0].nDir == 8) { // move down				
				if(sObject[0].nY >= 38){ 
					sObject[0].nDir = 2;
				}
		} else if (sObject[0].nDir == 2){ // move up
				if(sObject[0].nY <= 32){ 
					sObject[0].nDir = 8;
				}	
			}
		//this function for direction move change
		 switch(sObject[0].nDir){
		 case 2:
			 sObject[0].nAddY = -3;
			 break;
		 case 8:
			 sObject[0].nAddY = 3;
			 break;
		 }

		 // < vertical moving
		fnMoveObject(sObject[0], sObject[0].nX + sObject[0].nAddX,sObject[0].nY + sObject[0].nAddY,sObject[0].nW,sObject[0].nH);
	}
	private void fnMoveLionHowl(){
		fnMoveObject(sObject[1], sObject[1].nX + sObject[1].nAddX,sObject[1].nY,sObject[1].nW,sObject[1].nH);
	}

	
	private void fnAddOrDecreaseStrength_caseWideLionHowl(){
		// < wide increase or decrease
		if(sObject[5].nDir == 6)
		{					
			if(sObject[5].nW >= 80){		
				sObject[5].nDir = 4;
			}
		} else if(sObject[5].nDir == 4){						
			if(sObject[5].nW <= 0){
				sObject[5].nDir = 6;
			}		
		}
		switch(sObject[5].nDir){
		case 0:
			break;
		case 4:
			// The bar changes width by the label's speed, so changing sObject[6].nAddSpeed changes
			// both.
			sObject[5].nW -= sObject[6].nAddSpeed;
			break; 
		case 6:
			sObject[5].nW += sObject[6].nAddSpeed;
			break;
		}
	}
	private void fnMoveStrength_labelLionHowl(){		
		// < position direction
		if(sObject[6].nDir == 6)
		{			
				// The label bounces between x 42 and a right edge of 133.
				if(sObject[6].nX + sObject[6].nW >= 133){		
					sObject[6].nDir = 4;
				}
		} else if(sObject[6].nDir == 4){					
				if(sObject[6].nX <= 42){
					sObject[6].nDir = 6;
				}					
			}
		switch(sObject[6].nDir){		
		case 4:
			sObject[6].nAddX = -sObject[6].nAddSpeed;
			break; 
		case 6:
			sObject[6].nAddX = sObject[6].nAddSpeed;
			break;
		}
		 // < horizontal moving
		fnMoveObject(sObject[6], sObject[6].nX + sObject[6].nAddX,sObject[6].nY,sObject[6].nW,sObject[6].nH);
	}
	private void fnMoveAardwolfLionHowl() {
		// < position direction
		if (sObject[2].nDir == 2) {
			// goto up
			if (sObject[2].nY <= 59) {
				sObject[2].nDir = 8;
			}
		} else if (sObject[2].nDir == 8) { // move down
			if (sObject[2].nY >= 61) {
				sObject[2].nDir = 2;
			}
		}
		// this function for direction move change
		switch (sObject[2].nDir) {
		case 2: // move up
			sObject[2].nAddY = -2;
			break;
		case 8: // move down
			sObject[2].nAddY = 2;
			break;

		// Jumps 20 up in one tick, then turns to dir 2. Because y is then at or below 59, the next
		// tick turns it down, and it drops 2 per tick until y reaches 61.
		case 12: // jump
			sObject[2].nAddSpeed = 20;
			sObject[2].nAddY = -sObject[2].nAddSpeed;
			sObject[2].nDir = 2;
			break;
		}
		// < vertical moving
		fnMoveObject(sObject[2], sObject[2].nX, sObject[2].nY + sObject[2].nAddY, sObject[2].nW, sObject[2].nH);
	}
		
}
