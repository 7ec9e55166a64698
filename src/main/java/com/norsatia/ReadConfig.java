/*
 * Loads the numeric channel id from the config.ini asset into static state that the getters
 * expose. readConfig has to run before getChannelId returns anything but 0.
 */
package com.norsatia;

import com.badlogic.gdx.utils.StreamUtils;
import com.norsatia.gdxgame.core.util.GRes;

import java.io.InputStream;
import java.util.Properties;

public class ReadConfig {
	
	private static boolean isAnzhi;
	private static boolean isWDJ;
	private static boolean isParent;
	private static int channelId;
	/**读取配置文件*/
	public static void readConfig(){
		InputStream is = GRes.openFileHandle("config.ini").read();
		
		try{
			Properties prop = new Properties();
			prop.load(is);
			
			// If the key is missing or not numeric, a NumberFormatException is caught and logged,
			// and channelId keeps its previous value, which is 0 if nothing was loaded before.
			channelId = Integer.valueOf(prop.getProperty("channel"));
			System.out.println("channelId"+channelId);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			StreamUtils.closeQuietly(is);
		}
	}
	
	public static boolean isAnzhi(){
		return isAnzhi;
	}
	
	public static boolean isWDJ(){
		return isWDJ;
	}
	
	public static boolean isParent(){
		return isParent;
	}
	
	public static int getChannelId(){
		return channelId;
	}
}
