package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable { 
	 
	private static int i;
	 
	OBJECT[] sObject=new OBJECT[50];
	 
	private static int nStatusCnt; 
	private static int nMiniSubState;
	 
	private static int dirShe;   
	private static int posFly;
	 
	private boolean showRect;
	private boolean showBulb;
	private boolean showCyclone;
	 
	private int indexWood;
	private int xSpeed,ySpeed;
	private int xInit,yInit,yObject;  
	private int yEtcParrot;   
	private int dirEtcParrot; 
	private int xClipParrot,yClipParrot,hClipParrot;
	private int[] xPosArray; 
	private int tempObjectPos,tempObject,tempEtc;
	private static int countEtcParrot;
	private static int[] indexEtc=new int[8];
	private static int delayParrot; 
	private static boolean chkSucParrotFlag; 
	private static int nParrotCnt;  
	private static int yOrang; 
	private static int xBanana,yBanana;
	
	private void fnMoveFlyAnole(){ 
		int temp; 
		switch(sObject[6].nStatus){
			case 0:
				sObject[6].nImgIndex=fnUpdateFrameRecycle(1,sObject[6].nImgIndex,2);
				// Every sixth tick the fly hops. From the top row it always goes down (dir 8 adds
				// to nY), from the bottom row always up, and from the middle row either way at
				// random.
				if(nStatusCnt%6==0){				
					temp=fnRandRange(0,1);
					switch(posFly){
						case 0:
							sObject[6].nDir=8; 
						break;
						case 1:
							switch(temp){
								case 0: sObject[6].nDir=2; 
								break;
								case 1: sObject[6].nDir=8; 
								break;
							}
						break;
						case 2:
							sObject[6].nDir=2; 
						break;
					} 
					switch(sObject[6].nDir){
						case 2:
							switch(posFly){
								case 1: sObject[6].nY-=47; 
								break;
								case 2:
									switch(temp){
										case 0: sObject[6].nY-=47; 
										break; 
										case 1: sObject[6].nY-=94; 
										break;
									}
								break;
							}
						break;
						
						case 8:
							switch(posFly){
								case 0: 
									switch(temp){
										case 0: sObject[6].nY+=47; 
										break;
										case 1: sObject[6].nY+=94; 
										break;
									}
								break;
								case 1: sObject[6].nY+=47;  
								break; 
							}
						break;
					}
					// map the row height back to the row index
					switch(sObject[6].nY){
						case 35: posFly=0; break;
						case 82: posFly=1; break;
						case 129: posFly=2; break;
					}
				}
				fnMoveObject(sObject[6],sObject[6].nX,sObject[6].nY,
							 sObject[6].nW,sObject[6].nH);
			break; 
			
			
			case 1:
				switch(sObject[6].nType){
					case 0:
						// The tongue catches the fly only when both are in the same row and the
						// tongue's top is above the fly's bottom edge.
						if(dirShe==posFly){ 
							if(sObject[4].nY<sObject[6].nY+sObject[6].nH)
								sObject[6].nType=1;		
						}
					break;
					case 1: 
						// Once caught, the fly rides the tongue tip, 20 px above it in row 0 and
						// 15 px above it in rows 1 and 2.
						switch(dirShe){
							case 0:
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-20;
							break;
							case 1: 
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-15;
							break;
							case 2:
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-15;
							break;
						}						
					break;
				} 
			break;
		}	
	}
	
	private void fnMoveShejianAnole(){
		if(sObject[4].bActive){ 
			switch(dirShe){
				case 0: sObject[4].nImgIndex=0; break;
				case 1: sObject[4].nImgIndex=1; break; 
				case 2: sObject[4].nImgIndex=2; break;
			}
			// Each tick moves 50 px sideways, plus 25 px vertically in rows 0 and 2. Going left
			// reverses the vertical step of going right, so the tongue retraces its path.
			switch(sObject[4].nDir){
				case 4:
					switch(dirShe){
						case 0: sObject[4].nX-=50;
								sObject[4].nY+=25;
						break;
						case 1: sObject[4].nX-=50; 
						break;
						case 2: sObject[4].nX-=50;
								sObject[4].nY-=25;
						break;
					}
				break; 
				case 6:
					switch(dirShe){
						case 0: sObject[4].nX+=50; 
								sObject[4].nY-=25;
						break;
						case 1: sObject[4].nX+=50; 
						break;
						case 2: sObject[4].nX+=50; 
								sObject[4].nY+=25;
						break;
					}
				break;
			} 
			// The tongue turns back once nX passes 120, and stops (nDir 0) when it is back at or
			// left of sObject[5].nX.
			if(sObject[4].nDir==6){				
				if(sObject[4].nX>120) sObject[4].nDir=4; 
			}else if(sObject[4].nDir==4){
				if(sObject[4].nX<=sObject[5].nX) sObject[4].nDir=0;
			}
		} 
	}
	
	private void fnMoveShegenAnole(){ 
		if(sObject[3].bActive){ 
			switch(dirShe){
				case 0: sObject[3].nImgIndex=0; 
				break;
				// Rows 1 and 2 share frame 1.
				case 1: sObject[3].nImgIndex=1; 
				break;
				case 2: sObject[3].nImgIndex=1;
				break;
			}
		}
	}
	
	private void fnProcess_Parrot(){
		switch(nMiniSubState){ 
			case 3: 
				if(chkSucParrotFlag){ 
					if(xInit+xPosArray[tempObjectPos]+30>sObject[2].nX+4){ 
						// The first check steps xInit by xSpeed. The second sets the sum exactly
						// onto the wood's nX, so the == tests below can match. For example, with
						// nX 100, xSpeed 4 and a sum of 98, the sum becomes 100.
						if(xInit+xPosArray[tempObjectPos]<sObject[indexWood].nX-xSpeed)
							xInit+=xSpeed;	
						if(xInit+xPosArray[tempObjectPos]>sObject[indexWood].nX-xSpeed &&
						   xInit+xPosArray[tempObjectPos]<sObject[indexWood].nX)
							xInit=sObject[indexWood].nX-xPosArray[tempObjectPos]; 
						// The clip rectangle changes once the object rises within 6 px of
						// sObject[2]'s top.
						if(yObject<=sObject[2].nY+6){
							xClipParrot=105; yClipParrot=64; hClipParrot=94;    
						}
						if(xInit+xPosArray[tempObjectPos]==sObject[indexWood].nX){
							if(yObject>sObject[indexWood].nY+ySpeed) yObject-=ySpeed;
							if(yObject<sObject[indexWood].nY+ySpeed) yObject=sObject[indexWood].nY;
						} 
						if(xInit+xPosArray[tempObjectPos]==sObject[indexWood].nX &&
						   yObject<=sObject[indexWood].nY){							
							showRect=true;   showBulb=true;
							fnSetMiniStatus(7);
						}
					}
					if(xInit+xPosArray[tempObjectPos]>sObject[indexWood].nX){ 
						if(tempObjectPos==xPosArray.length-1) chkSucParrotFlag=false;  
							
						if(xInit+xPosArray[tempObjectPos+1]+30>sObject[2].nX){
							if(xInit+xPosArray[tempObjectPos+1]<sObject[indexWood].nX-xSpeed) 
								xInit+=xSpeed;
							if(xInit+xPosArray[tempObjectPos+1]>sObject[indexWood].nX-xSpeed &&
							   xInit+xPosArray[tempObjectPos+1]<sObject[indexWood].nX)
								xInit=sObject[indexWood].nX-xPosArray[tempObjectPos+1]; 
							if(xInit+xPosArray[tempObjectPos+1]==sObject[indexWood].nX){ 
								if(dirEtcParrot==1){
									if(yEtcParrot<=sObject[indexWood].nY){ 
										delayParrot++; 
										// This holds at the top for more than 5 ticks before
										// heading back down. The other branches wait more than 15
										// and more than 2 ticks.
										if(delayParrot>5){ delayParrot=0; dirEtcParrot=2; }
										showRect=true; showCyclone=true; 
									}
								}else if(dirEtcParrot==2){
									if(yEtcParrot>=yInit-1) dirEtcParrot=0;
								}
								switch(dirEtcParrot){
									case 1: 
										if(yEtcParrot>sObject[indexWood].nY){
											if(yEtcParrot>sObject[indexWood].nY+ySpeed) yEtcParrot-=ySpeed;
											if(yEtcParrot<sObject[indexWood].nY+ySpeed) yEtcParrot=sObject[indexWood].nY;
										}
									break;
									case 2:
										if(yEtcParrot<yInit-ySpeed) yEtcParrot+=ySpeed;
										if(yEtcParrot>yInit-ySpeed) yEtcParrot=yInit;
									break;
								} 
							}
							if(yEtcParrot<=sObject[2].nY+6){
								xClipParrot=105; yClipParrot=64; hClipParrot=94;    
							}
							if(dirEtcParrot==0 && nStatusCnt>3){
								fnSetMiniStatus(8);
							}
						}
					}
					// i is the shared static field, not a local.
					for(i=0;i<countEtcParrot;++i){
						if(i!=tempObjectPos){
							if(xInit+xPosArray[0]+15>sObject[2].nX &&
							   xInit+xPosArray[0]<sObject[indexWood].nX){ 
								if(xInit+xPosArray[0]<sObject[indexWood].nX-xSpeed)
									xInit+=xSpeed;
								if(xInit+xPosArray[0]>sObject[indexWood].nX-xSpeed &&
								   xInit+xPosArray[0]<sObject[indexWood].nX)
									xInit=sObject[indexWood].nX-xPosArray[0];    
							}
							if(xInit+xPosArray[0]==sObject[indexWood].nX && tempObjectPos!=0){ 
								if(dirEtcParrot==1){
									if(yEtcParrot<=sObject[indexWood].nY){ 
										delayParrot++; 
										if(delayParrot>15){ delayParrot=0; dirEtcParrot=2; }
										showRect=true; showCyclone=true; 
									}
								}else if(dirEtcParrot==2){
									if(yEtcParrot>=yInit-1) dirEtcParrot=0;
								}
								switch(dirEtcParrot){
									case 1: 
										if(yEtcParrot>sObject[indexWood].nY){
											// This branch always climbs 3 px per tick, whatever
											// ySpeed is.
											if(yEtcParrot>sObject[indexWood].nY+3) yEtcParrot-=3;
											if(yEtcParrot<sObject[indexWood].nY+3) yEtcParrot=sObject[indexWood].nY;
										}
									break;
									case 2:
										if(yEtcParrot<yInit-3) yEtcParrot+=3;
										if(yEtcParrot>yInit-3) yEtcParrot=yInit;
									break;
								} 
								if(yEtcParrot<=sObject[2].nY+6){
									xClipParrot=105; yClipParrot=64; hClipParrot=94;    
								}
								if(dirEtcParrot==0 && nStatusCnt>3){
									fnSetMiniStatus(8);
								}
							}
							// Returning after clearing the flag on the last entry keeps the i+1
							// reads below inside xPosArray.
							if(xInit+xPosArray[i]>sObject[indexWood].nX){
								if(i==xPosArray.length-1){
									chkSucParrotFlag=false;
									return;
								}
								if(xInit+xPosArray[i+1]+30>sObject[2].nX){
									if(xInit+xPosArray[i+1]<sObject[indexWood].nX-xSpeed) 
										xInit+=xSpeed; 
									if(xInit+xPosArray[i+1]>sObject[indexWood].nX-xSpeed &&
									   xInit+xPosArray[i+1]<sObject[indexWood].nX)
										xInit=sObject[indexWood].nX-xPosArray[i+1];
								}
								if(xInit+xPosArray[i+1]==sObject[indexWood].nX &&
								   xPosArray[i+1]!=xPosArray[tempObjectPos]){ 
									if(dirEtcParrot==1){
										if(yEtcParrot<=sObject[indexWood].nY){ 
											delayParrot++; 
											if(delayParrot>2){ delayParrot=0;dirEtcParrot=2; }
											showRect=true; showCyclone=true; 
										}
									}else if(dirEtcParrot==2){
										if(yEtcParrot>=yInit-1) dirEtcParrot=0;
									}
									switch(dirEtcParrot){
										case 1: 
											if(yEtcParrot>sObject[indexWood].nY){
												if(yEtcParrot>sObject[indexWood].nY+ySpeed) 
													yEtcParrot-=ySpeed;
												if(yEtcParrot<sObject[indexWood].nY+ySpeed) 
													yEtcParrot=sObject[indexWood].nY; 
											}
										break;
										case 2:
											if(yEtcParrot<yInit-ySpeed) yEtcParrot+=ySpeed;
											if(yEtcParrot>yInit-ySpeed) yEtcParrot=yInit;
										break; 
									}		
								}
								if(yEtcParrot<=sObject[2].nY+6){
									xClipParrot=105; yClipParrot=64; hClipParrot=94;  
								}
								if(dirEtcParrot==0 && nStatusCnt>3){
									fnSetMiniStatus(8); 
								}
							} 
						}
					}					
				}else{
					xInit+=xSpeed;	
					// When the last entry passes the right edge of sObject[2], the row restarts
					// from xInit 0.
					if(xInit+xPosArray[countEtcParrot-1]>sObject[2].nX+sObject[2].nW)
						xInit=0; //由左邊再出現
					// At each restart a new target index is drawn and indexEtc[0..4] is refilled.
					// nParrotCnt is back at 0 after five entries.
					if(xInit==0){ 
						tempObjectPos=fnRandRange(0,countEtcParrot-1);
						// pick five values that differ from tempObject
						while(true){ 
							tempEtc=fnRandRange(0,3);
							if(tempEtc!=tempObject){
								indexEtc[nParrotCnt]=tempEtc; 
								nParrotCnt++;
								if(nParrotCnt>4){
									nParrotCnt=0;
									break;
								}
							}
						}
					}
					
					// Running out of time ends the round with status 8.
					if(!fnChkLeftTime()){ 
						fnSetMiniStatus(8);
						return;
					}
				}
			break;
		}
	}
	
	private void fnProcess_Banana(){
		switch(nMiniSubState){
			case 3:
				if(!fnChkLeftTime()){ 
					// Once the banana has reached type 2, a timeout still lets the final climb
					// finish instead of failing.
					if(sObject[2].nType==2) sObject[3].nStatus=0;
					else fnSetMiniStatus(8);
				} 
				switch(sObject[3].nStatus){ 
					case 0: 
						fnMoveOrangAndMouth(); 
						// The round succeeds when sObject[3] is back up to yOrang, sObject[0] is
						// within 47 px of it, and the banana is at type 2.
						if((sObject[3].nY<=yOrang) &&
						   (sObject[0].nY<=yOrang+47) &&
						   sObject[2].nType==2) 
							sObject[3].nStatus=1;
					break;
					case 1:
						sObject[3].nStatusCnt++;
						// Status 7 is set on the second tick of status 1, not the first.
						if(sObject[3].nStatusCnt>1) 
							fnSetMiniStatus(7);
					break;
				}
				switch(sObject[2].nStatus){ 
					case 0:
						switch(sObject[2].nType){
							case 0: sObject[2].nImgIndex=0; break;
							case 1: 
								sObject[2].nImgIndex=1;
								// Types 1 and 2 redraw the banana 16 and 32 px lower than its
								// stored y.
								sObject[2].nX=xBanana+5;
								sObject[2].nY=yBanana+16;
							break;
							case 2:
								sObject[2].nImgIndex=2;
								sObject[2].nX=xBanana+5;
								sObject[2].nY=yBanana+32;
							break;
						}
					break;
				}
			break;
		}
	}
	
	private void fnMoveOrangAndMouth(){ 
		switch(sObject[0].nType){
			case 0:
				// nLastDir is saved only while patrolling, so climbing back up (case 12) resumes
				// the sideways direction from before the dive.
				sObject[0].nLastDir=sObject[0].nDir;
				if(sObject[0].nDir==6){
					// The patrol swings 10 px beyond each side of sObject[1]'s centre.
					if(sObject[0].nX>
					   sObject[1].nX+sObject[1].nW/2+10)
						sObject[0].nDir=4;
				}else if(sObject[0].nDir==4){
					if(sObject[0].nX+sObject[0].nW/2<
					   sObject[1].nX-10)
						sObject[0].nDir=6; 
				} 
				switch(sObject[0].nDir){
					case 4: sObject[0].nAddX=-sObject[0].nAddSpeed;   break;
					case 6: sObject[0].nAddX= sObject[0].nAddSpeed;   break; 
				}
			break;
			
			case 1:
				sObject[0].nAddX=0;
				// A dive runs 8 (down) to 0 (one tick pause) to 2 (up) to 12 (patrol again). The
				// pause step is the only place banana nType rises, by one per dive.
				if(sObject[0].nDir==2){
					if(sObject[0].nY<=yOrang+47)
						sObject[0].nDir=12;
				}else if(sObject[0].nDir==8){
					if(sObject[0].nY>sObject[2].nY) 
						sObject[0].nDir=0;
				}else if(sObject[0].nDir==0){
					sObject[0].nDir=2;
				} 
				switch(sObject[0].nDir){
					case 0:  sObject[0].nAddY=0;
									sObject[0].nImgIndex=1;  
									// This counts only when sObject[0] strictly spans the banana
									// horizontally.
									if(sObject[0].nX+sObject[0].nW>
									   sObject[2].nX+sObject[2].nW &&
									   sObject[0].nX<
									   sObject[2].nX)
									sObject[2].nType++;
									break;
									
					case 2:    sObject[0].nAddY=-sObject[0].nAddSpeed; 
									break;
									
					case 8:  sObject[0].nAddY= sObject[0].nAddSpeed; 
									break;
									
					case 12:  sObject[0].nAddY=0;
									sObject[0].nImgIndex=0;
									sObject[0].nType=0;
									sObject[0].nDir=sObject[0].nLastDir;
					break;
				} 
			break;
		} 		
		fnMoveObject(sObject[0],sObject[0].nX+sObject[0].nAddX,
									 	sObject[0].nY+sObject[0].nAddY,
										sObject[0].nW,sObject[0].nH);  
		
		switch(sObject[3].nType){
			case 0:
				sObject[3].nLastDir=sObject[3].nDir; 
				if(sObject[3].nDir==6){
					if(sObject[3].nX+5>
					   sObject[1].nX+sObject[1].nW/2+10)
						sObject[3].nDir=4;
				}else if(sObject[3].nDir==4){
					if(sObject[3].nX+sObject[3].nW/2<
					   sObject[1].nX-10)
						sObject[3].nDir=6; 
				} 
				switch(sObject[3].nDir){
					case 4: sObject[3].nAddX=-sObject[3].nAddSpeed;   break;
					case 6: sObject[3].nAddX= sObject[3].nAddSpeed;   break; 
				}
			break;
			
			case 1:
				sObject[3].nAddX=0;
				if(sObject[3].nDir==2){
					if(sObject[3].nY<=yOrang)
						sObject[3].nDir=12;
				}else if(sObject[3].nDir==8){
					// sObject[3] stops 4 px into the banana rather than at its top.
					if(sObject[3].nY+sObject[3].nH-4>
				       sObject[2].nY)
						sObject[3].nDir=0;
				}else if(sObject[3].nDir==0){ 
					sObject[3].nDir=2;
				} 
				switch(sObject[3].nDir){
					case 0:  sObject[3].nAddY=0;
								 	break;
									
					case 2:    sObject[3].nAddY=-sObject[3].nAddSpeed; 
									break;
									
					case 8:  sObject[3].nAddY= sObject[3].nAddSpeed; 
									break;
									
					case 12:  sObject[3].nAddY=0; 
									sObject[3].nType=0;
									sObject[3].nDir=sObject[3].nLastDir;
					break;
				} 
			break;
		} 		
		fnMoveObject(sObject[3],sObject[3].nX+sObject[3].nAddX,
									 		sObject[3].nY+sObject[3].nAddY,
											sObject[3].nW,sObject[3].nH); 
		
	}
}
