/*
 * Loads the game's fixed tables from JSON data files into public static collections, and builds
 * the player's starting game record. Each load method reads one file with GRes.readTextFile and
 * parses it with libGDX's JsonReader. It then copies the fields into one of the small nested
 * holder classes and stores the result in a shared static map or list, keyed by an id, a name or
 * the entry's position. Nothing here is synchronized. A load method must run before its collection
 * is read. loadGameData relies on MyLoadAssets.isTest and on GRecord.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadAssets;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyMainQuest;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class MyData {
	/**
	 * Selector values for loadObjData. LOAD_COIN fills coinData from the coin data directory, and
	 * LOAD_BARRIER fills barrierData from the general data directory; both read a file named
	 * objDef.json.
	 */
	public static final int LOAD_COIN = 0;
	public static final int LOAD_BARRIER = 1;
	
	static int ipCostDiam;
	static int upCostGold;
	
	/**
	 * Background sets keyed by their position in the array read by loadBG, starting at 0.
	 */
	public static IntMap<BGData> bgData = new IntMap<BGData>();
	/**
	 * Object definitions keyed by each entry's id field; loadObjData fills one map or the other
	 * depending on its argument.
	 */
	public static IntMap<MapObjectData> coinData = new IntMap<MapObjectData>();
	public static IntMap<MapObjectData> barrierData = new IntMap<MapObjectData>();
	/**
	 * Coin patterns keyed by the name field of each file that loadCoinLumpData reads; a later file
	 * with the same name replaces the earlier one.
	 */
	public static ObjectMap<String, CoinLumpData> coinLumpData  = new ObjectMap<String,CoinLumpData>();
	/**
	 * Maps keyed by the file name passed to loadMapData, without the .json suffix.
	 */
	public static ObjectMap<String, MapData> mapData = new ObjectMap<String,MapData>();
	/**
	 * Maps for the current stage, keyed 0, 1, 2 and so on in the order of the names passed to
	 * loadRankMapData, which clears it first.
	 */
	public static ObjectMap<Integer, MapData> rankMapData = new ObjectMap<Integer,MapData>();
	/**
	 * Lists of ids keyed by the entry's id minus one, so id 1 is stored under key 0; the TreeMap
	 * keeps the keys sorted.
	 */
	public static Map<Integer, int[]> dropRankID = new TreeMap<Integer, int[]>();
	/**
	 * Built with defaults by loadGameData, then handed to GRecord.readRecord with slot 0.
	 */
	public static MyGameData gameData;
	/**
	 * Created by loadGameData and handed to GRecord.readRecord with slot 1.
	 */
	public static ADRecord adRecord;
	/**
	 * Places keyed from 1 by their position in the file's data array, not by their id.
	 */
	public static Map<Integer,BigMapPlace> bigMapPlace = new TreeMap<Integer,BigMapPlace>();
	/**
	 * roleData, mountData and petData are keyed by each entry's id field, so a repeated id
	 * replaces the earlier entry.
	 */
	public static Map<Integer,MyRoleData> roleData = new TreeMap<Integer,MyRoleData>();
	public static Map<Integer,MyMountData> mountData = new TreeMap<Integer,MyMountData>();
	public static Map<Integer,MyPet> petData = new TreeMap<Integer,MyPet>();
	
	/**
	 * Reads an array of background definitions. Each entry names a texture atlas and an animation
	 * pack and has a data list, and each item of that list becomes one BGElement in file order.
	 * The result for array index i goes into bgData under key i, so loading a file of the same
	 * length again replaces every entry.
	 */
	public static void loadBG(String fileName){
		String fullName = GRes.getDataPath(fileName + ".json");
		
		JsonReader reader = new JsonReader();
		JsonValue array = reader.parse(GRes.readTextFile(fullName));
		int i, j;
		BGData bg;
		BGElement e;
		JsonValue root;
		JsonValue value, v;

		for(i=0; i<array.size; i++){
			bg = new BGData();

			root = array.get(i);
			bg.textureAtlas = root.getString("textureAtlas");
			bg.animationPack = root.getString("animationPack");

			value = root.get("data");
			// The element array is sized from the data list, so an empty list gives a background
			// with zero elements.
			bg.bgElement = new BGElement[value.size];

			for(j=0; j<value.size; j++){
				v = value.get(j);
				bg.bgElement[j] = new BGElement();
				e = bg.bgElement[j];
				e.type = v.getInt("type");
				e.loopLength = v.getInt("loopLength");
				e.loopTime = v.getFloat("loopTime");

				e.x = v.getFloat("x");
				e.y = v.getFloat("y");
				e.imageName = v.getString("imageName");
				e.loopNum = v.getInt("loopNum");
			}
			bgData.put(i, bg);
		}
	}
	
	/**
	 * Fills coinData or barrierData from objDef.json. Any loadType other than the two constants
	 * leaves fullName null, and the method then ends without reading anything.
	 */
	public static void loadObjData(int loadType){
		String fullName = null;
		IntMap<MapObjectData> map = null;
		
		switch(loadType){
		case LOAD_COIN:
			fullName = MyGRes.getDataCoinPath("objDef.json");
			map = coinData;
			break;
		case LOAD_BARRIER:
			fullName = GRes.getDataPath("objDef.json");
			map = barrierData;
			break;
		}
		
		if(fullName != null){
			JsonReader reader = new JsonReader();

			JsonValue array = reader.parse(GRes.readTextFile(fullName));
			int i;
			MapObjectData dat;
			JsonValue v;
			String datEX;
			String[] temp;
			
			for(i=0; i<array.size; i++){
				dat = new MapObjectData();
				
				v = array.get(i);
				dat.id = v.getInt("id");
				// The JSON key imageID supplies imageName, and the key layer supplies type.
				dat.imageName = v.getString("imageID");
				dat.type = v.getInt("layer");
				dat.offsetX = v.getInt("offsetX");
				dat.offsetY = v.getInt("offsetY");
				dat.width = v.getInt("width");
				dat.height = v.getInt("height");
				
				// datEx holds an optional point as the text "x,y". A missing value or the literal
				// string "null" is skipped. A value that does not split into exactly two parts
				// leaves ox and oy at 0. For example, "12,-4" gives ox 12 and oy -4, and a part
				// that is not an integer throws NumberFormatException.
				datEX = v.getString("datEx");
				if( datEX != null && !datEX.equals("null") ){
					temp = GTools.splitString(datEX, ",");
					if( temp!=null && temp.length == 2 ){
						dat.ox = Integer.parseInt(temp[0]);
						dat.oy = Integer.parseInt(temp[1]);
					}
				}
				
				// Keyed by id, so when an id repeats in the file only its last entry is kept.
				map.put(dat.id, dat);
			}
		}
	}
	
	/**
	 * Reads one coin pattern file from the coin data directory. If the text cannot be read, it
	 * only prints a message and stores nothing.
	 */
	public static void loadCoinLumpData(String fileName){
		String fullName = MyGRes.getDataCoinPath(fileName + ".json");
		JsonReader reader = new JsonReader();

		String fileString = GRes.readTextFile(fullName);
		if( fileString == null){
System.out.println(fileName + ".json not found!");
		} else {
			JsonValue root = reader.parse(fileString);
			
			CoinLumpData dat = new CoinLumpData();
			dat.name = root.getString("name");
			// The file's id field is kept as the pattern's score.
			dat.score= root.getInt("id");
			
			JsonValue value = root.get("data");
			// One CoinData per item of the data list, each with an id and an x, y position, in
			// file order.
			dat.coinData = new CoinData[ value.size ];
			
			int i;
			JsonValue jv;
			
			for(i=0; i< value.size; i++){
				jv = value.get(i);
				dat.coinData[i] = new CoinData();
				dat.coinData[i].id = jv.getInt("id");
				
				dat.coinData[i].x = jv.getFloat("x");
				dat.coinData[i].y = jv.getFloat("y");
			}		
			coinLumpData.put(dat.name, dat);
		}
	}
	

	/**
	 * Reads a single map file and stores it in mapData under fileName; a missing file is only
	 * reported on the console.
	 */
	public static void loadMapData(String fileName){
		String fullName = GRes.getDataPath(fileName + ".json");

		JsonReader reader = new JsonReader();

		String fileString = GRes.readTextFile(fullName);
		if( fileString == null){
System.out.println( fileName + " can not found!");
		} else {
			JsonValue root = reader.parse(fileString);
			MapData map = new MapData();
			// The name field holds the map length as text and is parsed as an int, so "3200" gives
			// 3200; a name that is not a number throws NumberFormatException.
			map.length = Integer.parseInt(root.getString("name"));
			
			JsonValue value = root.get("data");
			map.mapElement = new MapElement[ value.size ];
			
			int i;
			JsonValue jv;
			
			for(i=0; i< value.size; i++){
				jv = value.get(i);
				map.mapElement[i] = new MapElement();
				
				map.mapElement[i].id = jv.getInt("id");
				map.mapElement[i].x = jv.getFloat("x");
				map.mapElement[i].y = jv.getFloat("y");
			}		
			mapData.put(fileName, map);
		}
	}
	/**加载关卡 map */
	public static void loadRankMapData(String[] fileName){
		// Cleared first, so only the maps loaded by this call remain.
		rankMapData.clear();
		for (int j = 0; j < fileName.length; j++) {
			String fullName ;
			// Teaching mode uses the plain file name. Otherwise a variant suffix is picked at
			// random: the name "r1" with a random value of 1 gives "r1_1.json".
			if (MyMainMenu.isTeach) {
				fullName = GRes.getDataPath(fileName[j] + ".json");
			} else {
				int num = GTools.getRandom(0, 2);
				fullName = GRes.getDataPath(fileName[j]+"_"+num + ".json");
			}

			JsonReader reader = new JsonReader();

			String fileString = GRes.readTextFile(fullName);
			if( fileString == null){
				System.out.println( fileName[j] + " can not found!");
				// A missing file ends the whole loop, so the later names are not loaded and
				// rankMapData holds only the keys below j.
				break;					
			} else {
				JsonValue root = reader.parse(fileString);
				MapData map = new MapData();
				map.length = Integer.parseInt(root.getString("name"));
				
				JsonValue value = root.get("data");
				map.mapElement = new MapElement[ value.size ];
				
				int i;
				JsonValue jv;
				
				for(i=0; i< value.size; i++){
					jv = value.get(i);
					map.mapElement[i] = new MapElement();
					
					map.mapElement[i].id = jv.getInt("id");
					map.mapElement[i].x = jv.getFloat("x");
					map.mapElement[i].y = jv.getFloat("y");
				}		
				// Keyed by the index into fileName, not by the file name, so callers look maps up
				// by their order in the array.
				rankMapData.put(j, map);
			}
		}
	}
	
	/**
	 * Builds a new MyGameData from fixed defaults and applies the test-mode overrides. It then
	 * passes the object to GRecord.readRecord(0, ...) and calls setGameData. After that, a new
	 * ADRecord goes to readRecord(1, ...). The defaults and overrides are all set before
	 * readRecord runs, so anything that call writes comes after them. Calling this again replaces
	 * both gameData and adRecord with new objects.
	 */
	public static void loadGameData(){
		ArrayList<Integer> petHave = new ArrayList<Integer>();
		for(int i = 0;i < 0;i++){
			petHave.add(i);
		}
		
		// All 100 slots are set to 0, the same value a new int array already holds.
		int[] rankStar = new int[100];//星级
		rankStar[0]=0;rankStar[10]=0;rankStar[20]=0;rankStar[30]=0;rankStar[40]=0;
		rankStar[50]=0;rankStar[60]=0;rankStar[70]=0;rankStar[80]=0;rankStar[90]=0;
		rankStar[1]=0;rankStar[11]=0;rankStar[21]=0;rankStar[31]=0;rankStar[41]=0;
		rankStar[51]=0;rankStar[61]=0;rankStar[71]=0;rankStar[81]=0;rankStar[91]=0;
		rankStar[2]=0;rankStar[12]=0;rankStar[22]=0;rankStar[32]=0;rankStar[42]=0;
		rankStar[52]=0;rankStar[62]=0;rankStar[72]=0;rankStar[82]=0;rankStar[92]=0;
		rankStar[3]=0;rankStar[13]=0;rankStar[23]=0;rankStar[33]=0;rankStar[43]=0;
		rankStar[53]=0;rankStar[63]=0;rankStar[73]=0;rankStar[83]=0;rankStar[93]=0;
		rankStar[4]=0;rankStar[14]=0;rankStar[24]=0;rankStar[34]=0;rankStar[44]=0;
		rankStar[54]=0;rankStar[64]=0;rankStar[74]=0;rankStar[84]=0;rankStar[94]=0;
		rankStar[5]=0;rankStar[15]=0;rankStar[25]=0;rankStar[35]=0;rankStar[45]=0;
		rankStar[55]=0;rankStar[65]=0;rankStar[75]=0;rankStar[85]=0;rankStar[95]=0;
		rankStar[6]=0;rankStar[16]=0;rankStar[26]=0;rankStar[36]=0;rankStar[46]=0;
		rankStar[56]=0;rankStar[66]=0;rankStar[76]=0;rankStar[86]=0;rankStar[96]=0;
		rankStar[7]=0;rankStar[17]=0;rankStar[27]=0;rankStar[37]=0;rankStar[47]=0;
		rankStar[57]=0;rankStar[67]=0;rankStar[77]=0;rankStar[87]=0;rankStar[97]=0;
		rankStar[8]=0;rankStar[18]=0;rankStar[28]=0;rankStar[38]=0;rankStar[48]=0;
		rankStar[58]=0;rankStar[68]=0;rankStar[78]=0;rankStar[88]=0;rankStar[98]=0;
		rankStar[9]=0;rankStar[19]=0;rankStar[29]=0;rankStar[39]=0;rankStar[49]=0;
		rankStar[59]=0;rankStar[69]=0;rankStar[79]=0;rankStar[89]=0;rankStar[99]=0;

		// All 100 slots are 0 except those whose index ends in 4 or 9 (4, 9, 14, 19 and so on up
		// to 94 and 99), which are set to 2.
		int[] rankType = new int[100];//状态
		rankType[0] = 0;rankType[10] = 0;rankType[20] = 0;rankType[30] = 0;rankType[40] =0;
		rankType[50] = 0;rankType[60] = 0;rankType[70] = 0;rankType[80] = 0;rankType[90] =0;
		rankType[1] = 0;rankType[11] = 0;rankType[21] = 0;rankType[31] = 0;rankType[41] =0;
		rankType[51] = 0;rankType[61] = 0;rankType[71] = 0;rankType[81] = 0;rankType[91] =0;
		rankType[2] = 0;rankType[12] = 0;rankType[22] = 0;rankType[32] = 0;rankType[42] =0;
		rankType[52] = 0;rankType[62] = 0;rankType[72] = 0;rankType[82] = 0;rankType[92] =0;
		rankType[3] = 0;rankType[13] = 0;rankType[23] = 0;rankType[33] = 0;rankType[43] =0;
		rankType[53] = 0;rankType[63] = 0;rankType[73] = 0;rankType[83] = 0;rankType[93] =0;
		rankType[4] = 2;rankType[14] = 2;rankType[24] = 2;rankType[34] = 2;rankType[44] =2;
		rankType[54] = 2;rankType[64] = 2;rankType[74] = 2;rankType[84] = 2;rankType[94] =2;
		rankType[5] = 0;rankType[15] = 0;rankType[25] = 0;rankType[35] = 0;rankType[45] =0;
		rankType[55] = 0;rankType[65] = 0;rankType[75] = 0;rankType[85] = 0;rankType[95] =0;
		rankType[6] = 0;rankType[16] = 0;rankType[26] = 0;rankType[36] = 0;rankType[46] =0;
		rankType[56] = 0;rankType[66] = 0;rankType[76] = 0;rankType[86] = 0;rankType[96] =0;
		rankType[7] = 0;rankType[17] = 0;rankType[27] = 0;rankType[37] = 0;rankType[47] =0;
		rankType[57] = 0;rankType[67] = 0;rankType[77] = 0;rankType[87] = 0;rankType[97] =0;
		rankType[8] = 0;rankType[18] = 0;rankType[28] = 0;rankType[38] = 0;rankType[48] =0;
		rankType[58] = 0;rankType[68] = 0;rankType[78] = 0;rankType[88] = 0;rankType[98] =0;
		rankType[9] = 2;rankType[19] = 2;rankType[29] = 2;rankType[39] = 2;rankType[49] =2;
		rankType[59] = 2;rankType[69] = 2;rankType[79] = 2;rankType[89] = 2;rankType[99] =2;

		// Only slot 0 starts at 1; the other 99 slots are 0.
		int[] rankOpen = new int[100];//开启
		rankOpen[0] = 1;rankOpen[10] = 0;rankOpen[20] = 0;rankOpen[30] = 0;rankOpen[40] =0;
		rankOpen[50] = 0;rankOpen[60] = 0;rankOpen[70] = 0;rankOpen[80] = 0;rankOpen[90] =0;
		rankOpen[1] = 0;rankOpen[11] = 0;rankOpen[21] = 0;rankOpen[31] = 0;rankOpen[41] =0;
		rankOpen[51] = 0;rankOpen[61] = 0;rankOpen[71] = 0;rankOpen[81] = 0;rankOpen[91] =0;
		rankOpen[2] = 0;rankOpen[12] = 0;rankOpen[22] = 0;rankOpen[32] = 0;rankOpen[42] =0;
		rankOpen[52] = 0;rankOpen[62] = 0;rankOpen[72] = 0;rankOpen[82] = 0;rankOpen[92] =0;
		rankOpen[3] = 0;rankOpen[13] = 0;rankOpen[23] = 0;rankOpen[33] = 0;rankOpen[43] =0;
		rankOpen[53] = 0;rankOpen[63] = 0;rankOpen[73] = 0;rankOpen[83] = 0;rankOpen[93] =0;
		rankOpen[4] = 0;rankOpen[14] = 0;rankOpen[24] = 0;rankOpen[34] = 0;rankOpen[44] =0;
		rankOpen[54] = 0;rankOpen[64] = 0;rankOpen[74] = 0;rankOpen[84] = 0;rankOpen[94] =0;
		rankOpen[5] = 0;rankOpen[15] = 0;rankOpen[25] = 0;rankOpen[35] = 0;rankOpen[45] =0;
		rankOpen[55] = 0;rankOpen[65] = 0;rankOpen[75] = 0;rankOpen[85] = 0;rankOpen[95] =0;
		rankOpen[6] = 0;rankOpen[16] = 0;rankOpen[26] = 0;rankOpen[36] = 0;rankOpen[46] =0;
		rankOpen[56] = 0;rankOpen[66] = 0;rankOpen[76] = 0;rankOpen[86] = 0;rankOpen[96] =0;
		rankOpen[7] = 0;rankOpen[17] = 0;rankOpen[27] = 0;rankOpen[37] = 0;rankOpen[47] =0;
		rankOpen[57] = 0;rankOpen[67] = 0;rankOpen[77] = 0;rankOpen[87] = 0;rankOpen[97] =0;
		rankOpen[8] = 0;rankOpen[18] = 0;rankOpen[28] = 0;rankOpen[38] = 0;rankOpen[48] =0;
		rankOpen[58] = 0;rankOpen[68] = 0;rankOpen[78] = 0;rankOpen[88] = 0;rankOpen[98] =0;
		rankOpen[9] = 0;rankOpen[19] = 0;rankOpen[29] = 0;rankOpen[39] = 0;rankOpen[49] =0;
		rankOpen[59] = 0;rankOpen[69] = 0;rankOpen[79] = 0;rankOpen[89] = 0;rankOpen[99] =0;

		// All 100 scores start at 0.
		int[] rankScore = new int[100];//关卡分数
		rankScore[0]=0;rankScore[10]=0;rankScore[20]=0;rankScore[30]=0;rankScore[40]=0;
		rankScore[50]=0;rankScore[60]=0;rankScore[70]=0;rankScore[80]=0;rankScore[90]=0;
		rankScore[1]=0;rankScore[11]=0;rankScore[21]=0;rankScore[31]=0;rankScore[41]=0;
		rankScore[51]=0;rankScore[61]=0;rankScore[71]=0;rankScore[81]=0;rankScore[91]=0;
		rankScore[2]=0;rankScore[12]=0;rankScore[22]=0;rankScore[32]=0;rankScore[42]=0;
		rankScore[52]=0;rankScore[62]=0;rankScore[72]=0;rankScore[82]=0;rankScore[92]=0;
		rankScore[3]=0;rankScore[13]=0;rankScore[23]=0;rankScore[33]=0;rankScore[43]=0;
		rankScore[53]=0;rankScore[63]=0;rankScore[73]=0;rankScore[83]=0;rankScore[93]=0;
		rankScore[4]=0;rankScore[14]=0;rankScore[24]=0;rankScore[34]=0;rankScore[44]=0;
		rankScore[54]=0;rankScore[64]=0;rankScore[74]=0;rankScore[84]=0;rankScore[94]=0;
		rankScore[5]=0;rankScore[15]=0;rankScore[25]=0;rankScore[35]=0;rankScore[45]=0;
		rankScore[55]=0;rankScore[65]=0;rankScore[75]=0;rankScore[85]=0;rankScore[95]=0;
		rankScore[6]=0;rankScore[16]=0;rankScore[26]=0;rankScore[36]=0;rankScore[46]=0;
		rankScore[56]=0;rankScore[66]=0;rankScore[76]=0;rankScore[86]=0;rankScore[96]=0;
		rankScore[7]=0;rankScore[17]=0;rankScore[27]=0;rankScore[37]=0;rankScore[47]=0;
		rankScore[57]=0;rankScore[67]=0;rankScore[77]=0;rankScore[87]=0;rankScore[97]=0;
		rankScore[8]=0;rankScore[18]=0;rankScore[28]=0;rankScore[38]=0;rankScore[48]=0;
		rankScore[58]=0;rankScore[68]=0;rankScore[78]=0;rankScore[88]=0;rankScore[98]=0;
		rankScore[9]=0;rankScore[19]=0;rankScore[29]=0;rankScore[39]=0;rankScore[49]=0;
		rankScore[59]=0;rankScore[69]=0;rankScore[79]=0;rankScore[89]=0;rankScore[99]=0;

		// All ten entries start at 0.
		int[] bigRankOpen = new int[10];//大关开启
		bigRankOpen[0] = 0;
		bigRankOpen[1] = 0;
		bigRankOpen[2] = 0;
		bigRankOpen[3] = 0;
		bigRankOpen[4] = 0;
		bigRankOpen[5] = 0;
		bigRankOpen[6] = 0;
		bigRankOpen[7] = 0;
		bigRankOpen[8] = 0;
		bigRankOpen[9] = 0;

		// All 200 entries start at 1.
		int[] medalGet = new int[200];
		for(int i = 0;i < medalGet.length;i++){
			medalGet[i] = 1;
		}


		//角色解锁
		int[] unlock = MyLoadAssets.isTest ? 
		new int[] {1,1,1,1,1,1,1,1} : new int[] {0,0,0,0,0,0,0,0};
		//PK称号记录
		ArrayList<PkInformation> pkTitle = new ArrayList<PkInformation>();
		// Array.newInstance with the sizes {20, 20} builds the same 20 by 20 String array as new
		// String[20][20]. The loop then sets only columns 0 to 3 of each row to empty strings,
		// leaving columns 4 to 19 null.
		int[] nowPwsActorSize = new int[] { 20, 20 };
		String[][] nowPwsActor = (String[][]) Array.newInstance(String.class,
				nowPwsActorSize);
		for (int i = 0; i < nowPwsActor.length; i++) {
			nowPwsActor[i][0] = "";
			nowPwsActor[i][1] = "";
			nowPwsActor[i][2] = "";
			nowPwsActor[i][3] = "";
		}
		// Built the same way. Its fill loop runs to nowPwsActor.length, which is also 20, so all
		// 20 rows get their first four columns set.
		int[] historyPwsActorSize = new int[] { 20, 20 };
		String[][] historyPwsActor = (String[][]) Array.newInstance(
				String.class, historyPwsActorSize);
		for (int i = 0; i < nowPwsActor.length; i++) {
			historyPwsActor[i][0] = "";
			historyPwsActor[i][1] = "";
			historyPwsActor[i][2] = "";
			historyPwsActor[i][3] ="";
		}
		// Four int slots at 0 and four boolean slots at false, passed into the constructor below.
		int[] endLessFont = new int[4];
		boolean[] fanli = new boolean[4];
		// The constructor takes its values by position only. Adding or reordering a parameter in
		// MyGameData means changing this call at the same position. The arrays and lists built
		// above are passed in here.
		gameData = new MyGameData(10, 4, 50, 0, 0, 0, 0, true, true, false, true, true, 0, 0, 0, 0, 0, 1, 1, 1, false,
				false, petHave, 1, false, 1, 1, 1, false, false, false, 0, false, 2014, 11, 23, 10, 9, 0, 0, false, 10,
				11, 2014, rankStar, rankType, rankOpen, rankScore, bigRankOpen, false, medalGet, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5001, 0, 5001, 0, 0, 0, "", 0, 0, false, unlock,
				0, 0, false, 1, 1, pkTitle, 0, true, false, false, false, true, false, false, 1, 1, false, false, 1,
				false, 0, 0, 0, 0, 0, false, 1, 0, 0, 0, 0, 0, 0, false, -1, 0, 0, false, false, false, false, false,
				false, false, false, false, false, 1, 0, 0, 0, 0, false, false, false, false, false, false, 0, false, 0,
				false, false, 1, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, nowPwsActor, historyPwsActor,
				endLessFont, 0, fanli, false, false, false, 0, 0, true, false, "", 0, 0, 0, false);
		
		/* 测试用 */
		if( MyLoadAssets.isTest ){
			// Test mode turns on two flags and sets entries 0 to 29 of the array returned by
			// getRankOpen() to 1.
			gameData.setPlayCg(true);
			gameData.setGetXSlibao(true);
			
			for(int i=0; i<30; i++){
				gameData.getRankOpen()[i]=1;
			}
		}
		
		// Runs only after all defaults and test overrides are in place, and setGameData is called
		// only after the record read.
		GRecord.readRecord(0, gameData);
		gameData.setGameData();
		
		adRecord = new ADRecord();
		GRecord.readRecord(1, adRecord);
	}
	/**dropRankID*/
	public static void loadDropRankIDData(String fileName){
			// Each entry's dropRankID field is a comma-separated list of integers, stored as an
			// int array. For example, id 3 with "4,7,12" puts {4, 7, 12} under key 2.
			String fullName = GRes.getDataPath( fileName+".json" );
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);
			if( fileString == null){
				System.out.println(fullName + "  = null");
			}else{
				JsonValue arrayJsonValue = reader.parse( fileString );
				for(int i = 0;i < arrayJsonValue.size;i++){					
					JsonValue v = arrayJsonValue.get(i);
					int id = v.getInt("id");
					int[] rank;
					String[] rankId = null;
					String rID = v.getString("dropRankID");
					if( rID != null && ! rID.equals("null") ){
						String[] temp = GTools.splitString(rID, ",");
							if(temp != null){
								rankId = new String[temp.length];
								for(int j = 0;j < temp.length;j++){
									rankId[j] = temp[j];
								}
							}
						}
					// rankId is still null here when dropRankID is missing or the literal "null",
					// and such an entry gets an empty list of ids.
					rank = new int[rankId == null ? 0 : rankId.length];
					for (int j = 0; j < rank.length; j++) {
						// A part that is not an integer throws NumberFormatException and stops the
						// load midway, leaving the earlier entries in dropRankID.
						rank[j] = Integer.parseInt(rankId[j]);
					}
					// Keys are shifted to start at 0, so id 5 goes to key 4; a repeated id
					// replaces the earlier list.
					dropRankID.put(id -1, rank);
				}
			}
	}
	/**大地图城镇信息表*/
	public static void loadBigMapPlaceData(String fileName){
		// The path comes from MyGRes.getDataPath, where most other loaders here use
		// GRes.getDataPath.
		String fullName = MyGRes.getDataPath(fileName + ".json");

		JsonReader reader = new JsonReader();

		String fileString = GRes.readTextFile(fullName);
		if( fileString == null){
System.out.println(fileName + ".json not found!");
		} else {
			JsonValue root = reader.parse(fileString);
			
			JsonValue value = root.get("data");
			
			int i;
			JsonValue jv;
			for(i=0; i< value.size; i++){
				jv = value.get(i);
				// The image name is the id as text with a 0 in front, so id 5 gives "05" and id 12
				// gives "012".
				String imgString = "0" + jv.getInt("id");
				int x = jv.getInt("x");
				int y = jv.getInt("y");
				// The key comes from the item's position: the first item is key 1, the second is
				// key 2, and so on.
				bigMapPlace.put(i+1, new BigMapPlace(imgString,x,y));
			}
		}
	}
	/**
	 * 加载角色相关信息
	 */
	public static void loadRoleData(String fileName) {
		
		 // Reads an array of role definitions and stores each as one MyRoleData under its id. The
		 // skill lists, the advance list and the per-level table are copied from JSON arrays into
		 // Java arrays before the constructor call. If the file cannot be read, roleData is left
		 // as it was and no message is printed.
		 int roleId;
		
		String str = null;
		byte[] strBuff = null;
		String fullName = GRes.getDataPath(fileName + ".json");
		
		JsonReader reader = new JsonReader();
		
		String fileString = GRes.readTextFile(fullName);
		
		if( fileString != null){
			JsonValue rootId = reader.parse(fileString);
			
			for(roleId=0; roleId<rootId.size; roleId++){
				JsonValue root = rootId.get(roleId);
				String name = root.getString("name");//名字
				String info = root.getString("info");//描述
				strBuff = null;
				str = null;
				try {
					// info is encoded to UTF-8 bytes and decoded back with the same charset, so
					// str carries the same text as info.
					strBuff = info.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				try {
					str = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				int id = root.getInt("id");//ID
				int levelMax = root.getInt("levelMax");//最高等级
				
				int goldValue=root.getInt("goldValue");
				
				int enemyKillIncrement = root.getInt("enemyKillIncrement");
				
				boolean canGlide =root.getBoolean("canGlide");
				
				boolean canJumpThrice=root.getBoolean("canJumpThrice");
				
				int buyCost = root.getInt("buyCost");
				
				int w = root.getInt("w");
				int h = root.getInt("h");
				JsonValue advance1 = root.get("advance");
				JsonValue lvSkill0 = root.get("lvSkill0");
				JsonValue lvSkill1 = root.get("lvSkill1");
				JsonValue lvSkill2 = root.get("lvSkill2");
				JsonValue lvSkill3 = root.get("lvSkill3");
				// advance always has six slots. A shorter list leaves the remaining slots at 0,
				// and a list longer than six throws ArrayIndexOutOfBoundsException.
				int[] advance = new int[6];

				for (int i = 0; i < advance1.size; i++) {
					
					advance[i] = advance1.getInt(i);
				}
				// Each lvSkill array is sized to its JSON list, so an empty list gives an empty
				// array.
				int[] skill0 = new int[lvSkill0.size];
					for (int i = 0; i < lvSkill0.size; i++) {
					
					skill0[i] = lvSkill0.getInt(i);
				}
				int[] skill1 = new int[lvSkill1.size];
					for (int i = 0; i < lvSkill1.size; i++) {
					
					skill1[i] = lvSkill1.getInt(i);
				}
				int[] skill2 = new int[lvSkill2.size];
					for (int i = 0; i < lvSkill2.size; i++) {
					
					skill2[i] = lvSkill2.getInt(i);
				}
				int[] skill3 = new int[lvSkill3.size];
				for (int i = 0; i < lvSkill3.size; i++) {		
				skill3[i] = lvSkill3.getInt(i);
				}
				
				JsonValue value = root.get("data");
				// One row of ten values per level, sized by levelMax, and row i takes the i-th
				// item of data. Rows past the end of data stay all zero, and data must not have
				// more than levelMax items. For example, levelMax 5 with three data items leaves
				// rows 3 and 4 at zero.
				float[][] rolelevelData = new float[levelMax][10];
				int i;
				JsonValue jv;
				for(i=0; i< value.size; i++){
					jv = value.get(i);
					rolelevelData[i][0]= jv.getInt("level");			//等级
					rolelevelData[i][1]= jv.getInt("coinPercent");		//金币额外加成率
					rolelevelData[i][2]= jv.getInt("scorePercent");		//分数额外加成率
					rolelevelData[i][3]= jv.getFloat("magnetTime");		//磁铁道具持续时间加成
					rolelevelData[i][4]= jv.getInt("goldFrequently");	//金币出现频率加成
					rolelevelData[i][5]= jv.getFloat("powerTime");
					rolelevelData[i][6]= jv.getFloat("rushTime");
					rolelevelData[i][7]= jv.getFloat("escalatorTime");
					rolelevelData[i][8]= jv.getInt("upCost");		    //升级到下一级的花费
					rolelevelData[i][9]= jv.getInt("upCosttype"); 
				}
				
				MyRoleData rData = new MyRoleData(name,id,str,buyCost,levelMax,goldValue,
						enemyKillIncrement,rolelevelData,
						canGlide,canJumpThrice,w,h,advance,skill0,skill1,skill2,skill3);
				// A repeated id replaces the earlier role.
				roleData.put(id, rData);
			}
		}
	}
	
	/**
	 * Same flow as loadRoleData but for mounts. Each array entry becomes one MyMountData stored
	 * under its id, with a levelMax by ten table filled row by row from data. If the file cannot
	 * be read, mountData is left as it was.
	 */
	public static void loadMountData(String fileName) {
		int roleId;
		int levelMax;
		int buyCost;
		boolean fiveBonus ;
		int enemyKillIncrement ;
		boolean openFly ;
		int w ;
		int h ;
		String str = null;
		byte[] strBuff = null;
		String fullName = GRes.getDataPath(fileName + ".json");
		
		JsonReader reader = new JsonReader();
		
		String fileString = GRes.readTextFile(fullName);
		
		if( fileString != null){
			JsonValue rootId = reader.parse(fileString);
			
			for(roleId=0; roleId<rootId.size; roleId++){
				JsonValue root = rootId.get(roleId);
				String name = root.getString("name");//坐骑名字
				int id=root.getInt("id");
				String info = root.getString("info");//描述
				strBuff = null;
				str = null;
				// The same UTF-8 round trip as in loadRoleData, so str carries the same text as
				// info.
				try {
					strBuff = info.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				try {
					str = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				int[] levelSize;
				levelSize = new int[2];
				levelMax = root.getInt("levelMax");//最高等级
				levelSize[0] = levelMax;
				levelSize[1] = 10;
				fiveBonus = root.getBoolean("fiveBonus");
				enemyKillIncrement = root.getInt("enemyKillIncrement");
				openFly = root.getBoolean("openFly");//坐骑是否会飞行
				buyCost = root.getInt("buyCost");
				w =root.getInt("w");
				h =root.getInt("h");
				JsonValue value = root.get("data");
				// Array.newInstance with {levelMax, 10} builds the same table as new
				// float[levelMax][10]. Rows past the end of data stay zero, and data longer than
				// levelMax throws ArrayIndexOutOfBoundsException.
				float[][] mountlevelData = (float[][]) Array.newInstance(float.class, levelSize);
				int i;
				JsonValue jv;
				for(i=0; i< value.size; i++){
					jv = value.get(i);
					mountlevelData[i][0]= jv.getInt("level");			//等级
					mountlevelData[i][1]= jv.getInt("coinPercent");		//金币额外加成率
					mountlevelData[i][2]= jv.getInt("scorePercent");		//分数额外加成率
					mountlevelData[i][3]= jv.getFloat("magnetTime");		//磁铁道具持续时间加成
					mountlevelData[i][4]= jv.getInt("goldFrequently");	//金币出现频率加成
					mountlevelData[i][5]= jv.getFloat("powerTime");
					mountlevelData[i][6]= jv.getFloat("rushTime");
					mountlevelData[i][7]= jv.getFloat("escalatorTime");
					mountlevelData[i][8]= jv.getInt("upCost");		    //升级到下一级的花费
					mountlevelData[i][9]= jv.getInt("upCosttype"); 
				}//以上为获取坐骑升级信息
				MyMountData mData=new MyMountData(name,id,str,levelMax,fiveBonus, 
						enemyKillIncrement, openFly,buyCost,w,h,mountlevelData);
				mountData.put(id, mData);
			}
		}
	}
	/**
	 * 载入宠物数据
	 * @param fileName
	 */
	public static void loadPetData(String fileName) {
		// Cleared first, so after a reload only the pets in the current file remain.
		petData.clear();
		String fullName = GRes.getDataPath(fileName + ".json");
		JsonReader reader = new JsonReader();
		JsonValue array = reader.parse(GRes.readTextFile(fullName));
		for(int i= 0;i< array.size;i++){
			JsonValue v = array.get(i);
			int id = v.getInt("id");//id
			int star = v.getInt("star");//星级
			String name = v.getString("name");//名字
			String info = v.getString("info");//描述
			byte[] strBuff = null;
			try {
			strBuff = info.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String str = null;
			try {
				str = new String(strBuff, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			int coinPercent = v.getInt("coinPercent");//金币额外加成率
			int scorePercent = v.getInt("scorePercent");//分数额外加成率
			int goldFlyAdd = v.getInt("goldFlyAdd");
			float magnetTime = v.getFloat("magnetTime");//磁铁道具持续时间加成
			float powerTime = v.getFloat("powerTime");
			float rushTime = v.getFloat("rushTime");
			float escalatorTime = v.getFloat("escalatorTime");
			
			int w = v.getInt("w");
			int h = v.getInt("h");
			int canFly = v.getInt("canFly");
			
			// Boolean.parseBoolean gives true only for the text "true" in any letter case; any
			// other value, including null, gives false.
			boolean skill1 = Boolean.parseBoolean(v.getString("skill1"));
			boolean skill2 = Boolean.parseBoolean(v.getString("skill2"));
			boolean skill3 = Boolean.parseBoolean(v.getString("skill3"));
			
			byte lv = v.getByte("lv");
			
			// The decoded info text comes before the raw name in this argument list.
			MyPet myPet = new MyPet(id, star, str, name,
					coinPercent, scorePercent, goldFlyAdd, magnetTime, powerTime, rushTime, escalatorTime,
					w,h,canFly,skill1,skill2,skill3,lv);
			petData.put(id, myPet);
		}
	}
	
	

	
	
	/**
	 * Filled by loadRoleSkillData, keyed by each entry's id.
	 */
	public static Map<Integer,roleSkill> roleSkillData = new TreeMap<Integer,roleSkill>();
	
	
	/**
	 * Reads wish entries into openWish, keyed by id. That map is declared further down, but static
	 * field initializers run when the class is initialized, before any static method can be
	 * called, so the map already exists here.
	 */
	public static void loadOpenWish(String fileName){
		String fullName = GRes.getDataPath(fileName + ".json");
		JsonReader reader = new JsonReader();
		JsonValue array = reader.parse(GRes.readTextFile(fullName));
		for(int i = 0;i < array.size;i++){
			JsonValue v = array.get(i);
			int id = v.getInt("id");
			String name = v.getString("name");
			String imgName = v.getString("imgName");
			byte[] strBuff = null;
			String str = null;
			byte[] imgBuff = null;
			String imgStr = null;
			// Both strings go through the UTF-8 round trip in one try block. If the first step
			// fails, the strings still missing are left null.
			try {
				strBuff = name.getBytes("UTF-8");
				str = new String(strBuff, "UTF-8");
				
				imgBuff = imgName.getBytes("UTF-8");
				imgStr = new String(imgBuff, "UTF-8");			
			} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			}
			// Wish has no constructor, so its fields are set directly, which works because this
			// code is inside the enclosing class.
			Wish wish = new Wish();
			wish.id = id;
			wish.name = str;
			wish.imgName = imgStr;
			openWish.put(id,wish);
		}
	}
	
	/**
	 * Tables filled by the matching load methods below. Each is keyed by entry id except luckData,
	 * which is a list in file order.
	 */
	public static Map<Integer,Wish> openWish = new TreeMap<Integer,Wish>();
	public static Map<Integer,Task> taskData = new TreeMap<Integer,Task>();
	public static Map<Integer,Achievement> achievementData = new TreeMap<Integer,Achievement>();
	public static Map<Integer,Lottery> lotteryData = new TreeMap<Integer,Lottery>();
	public static ArrayList<LuckType> luckData = new ArrayList<LuckType>();
	public static Map<Integer,MyMainQuest> MainQuestData = new TreeMap<Integer,MyMainQuest>();
	
	/**
	 * 任务数据
	 * @param name
	 */
	public static void loadTaskData(String name){
		// Reads task entries into taskData, keyed by id. Comma-separated text fields become
		// arrays. A field that is missing or holds the literal string "null" stays a null array,
		// so getters such as getMap or getDropType can return null.
		String fullName = GRes.getDataPath(name+".json");
		JsonReader reader = new JsonReader();
		String fileString = GRes.readTextFile(fullName);
		if( fileString==null ){
			System.out.println(fullName + "  = null");
		}else{
			JsonValue arrayJsonValue = reader.parse(fileString);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue v = arrayJsonValue.get(i);
				int id = v.getInt("id");
				int score = v.getInt("score");
				int type = v.getInt("type");
				int target = v.getInt("target");
				String tempInfo = v.getString("info");
				int length = v.getInt("length");
				String info = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String[] map = null;
				String mapName = v.getString("map");
				// Names keep their file order: "a,b,c" becomes {"a", "b", "c"}.
				if(mapName!=null && ! mapName.equals("null") ){
					String[] temp = GTools.splitString(mapName, ",");
					if( temp!=null ){
						map = new String[ temp.length ];
						for(int j=0; j<temp.length; j++){
							map[j] = temp[j];
						}
					}
				}
				float speed = v.getFloat("speed");
				int bgId = v.getInt("bg");
				int floorAndHangId = v.getInt("floorAndHang");
				int enemyTallId = v.getInt("enemyTall");
				// enemy always has two entries, taken from enemy1 and enemy2.
				int[] enemy = new int[]{v.getInt("enemy1"),v.getInt("enemy2")};
				int drop = v.getInt("drop");
				
				int[] dropTypeProbability = null, dropType = null, dropNum = null;
				String dropTypeProbabilityStr = v.getString("dropTypeProbability");
				String dropTypeStr = v.getString("dropType");
				String dropNumStr = v.getString("dropNum");
				// Each drop list is parsed the same way, so "10,30,60" gives {10, 30, 60}; a part
				// that is not an integer throws NumberFormatException.
				if(dropTypeProbabilityStr!=null && ! dropTypeProbabilityStr.equals("null") ){
					String[] temp = GTools.splitString(dropTypeProbabilityStr, ",");
					if( temp!=null ){
						dropTypeProbability = new int[ temp.length ];
						for(int j=0; j<temp.length; j++){
							dropTypeProbability[j] = Integer.parseInt(temp[j]);
						}
					}
				}
				if(dropTypeStr!=null && ! dropTypeStr.equals("null") ){
					String[] temp = GTools.splitString(dropTypeStr, ",");
					if( temp!=null ){
						dropType = new int[ temp.length ];
						for(int j=0; j<temp.length; j++){
							dropType[j] = Integer.parseInt(temp[j]);
						}
					}
				}
				if(dropNumStr!=null && ! dropNumStr.equals("null") ){
					String[] temp = GTools.splitString(dropNumStr, ",");
					if( temp!=null ){
						dropNum = new int[ temp.length ];
						for(int j=0; j<temp.length; j++){
							dropNum[j] = Integer.parseInt(temp[j]);
						}
					}
				}
				
				// dropType is passed before dropNum, matching the parameter order of the Task
				// constructor.
				taskData.put(id, 
					new Task(id, score, type, target, info, length, map, speed,
					bgId, floorAndHangId, enemyTallId, enemy, drop, 
					dropTypeProbability, dropType, dropNum) );
			}
		}
	}
	/**
	 * 角色技能数据
	 * @param name
	 */
	public static void loadRoleSkillData(String name){
		// Reads skill entries into roleSkillData, keyed by id. The info text goes through the same
		// UTF-8 round trip, and imgName is kept as read.
		String fullName = GRes.getDataPath(name+".json");
		JsonReader reader = new JsonReader();
		String fileString = GRes.readTextFile(fullName);
		if( fileString==null ){
			System.out.println(fullName + "  = null");
		}else{
			JsonValue arrayJsonValue = reader.parse(fileString);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue v = arrayJsonValue.get(i);
				int id = v.getInt("id");
				String tempInfo = v.getString("info");
				String info = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String imgName = v.getString("imgName");
				roleSkillData.put(id,new roleSkill(id,imgName,info));
			}
		}
	}
	/**
	 * 成就奖励数据
	 * @param name
	 */
	public static void loadAchievementData(String name){
		// Reads achievements into achievementData, keyed by id. The file's name field becomes the
		// last constructor argument. MedalGet is not set here, so it starts at 0.
		String fullName = GRes.getDataPath(name+".json");
		JsonReader reader = new JsonReader();
		String fileString = GRes.readTextFile(fullName);
		if( fileString==null ){
			System.out.println(fullName + "  = null");
		}else{
			JsonValue arrayJsonValue = reader.parse(fileString);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue v = arrayJsonValue.get(i);
				int id = v.getInt("id");
				int rewardType = v.getInt("rewardType");
				int reward = v.getInt("reward");
				int targetType = v.getInt("targetType");
				int target = v.getInt("target");
				String tempInfo = v.getString("info");
				String info = null;
				try {
					// The info and name texts each go through the UTF-8 round trip in their own
					// try block, so a failure in one leaves only that one null.
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String tempTitle = v.getString("name");
				String title = null;
				try {
					byte[] strBuff = tempTitle.getBytes("UTF-8");
					title = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				achievementData.put(id,new Achievement(id, rewardType, reward, targetType, target, info,title) );
			}
		}
	}
	/**
	 * 抽奖数据
	 * @param name
	 */
	public static void loadLotteryData(String name){
		// Reads lottery entries into lotteryData, keyed by id. The tempInfo variable is reused for
		// the image field after info is decoded.
		String fullName = GRes.getDataPath(name+".json");
		JsonReader reader = new JsonReader();
		String fileString = GRes.readTextFile(fullName);
		if( fileString==null ){
			System.out.println(fullName + "  = null");
		}else{
			JsonValue arrayJsonValue = reader.parse(fileString);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue v = arrayJsonValue.get(i);
				int id = v.getInt("id");
				int type = v.getInt("type");
				int num = v.getInt("num");
				int value = v.getInt("value");
				int percentMin = v.getInt("percentMin");
				int percentMax = v.getInt("percentMax");
				String tempInfo = v.getString("info");
				String info = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tempInfo = v.getString("image");
				String image = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					image = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Every entry is loaded with isGet set to false.
				boolean isGet =  false;
				lotteryData.put(id,new Lottery(id, type, num, value, percentMin, percentMax, info,image,isGet) );
			}
		}
	}
	/**
	 * 宠物幸运表
	 * @param fileName
	 */
	public static void loadLuckData(String fileName) {
		// Reads luck groups into luckData. The list is not cleared, so each call adds its entries
		// after any already there, in file order.
		String fullName = GRes.getDataPath(fileName + ".json");
		JsonReader reader = new JsonReader();
		JsonValue array = reader.parse(GRes.readTextFile(fullName));
		int i, j;
		LuckType luckType;
		LuckType.Luck e;
		JsonValue root;
		JsonValue value, v;
		for(i=0; i<array.size; i++){
			luckType = new LuckType();
			root = array.get(i);
			// id is read as a byte and stored in an int field.
			luckType.id = root.getByte("id");
			luckType.percentMin = root.getInt("percentMin");
			luckType.percentMax = root.getInt("percentMax");
			value = root.get("data");
			// One Luck per item of the group's data list, each holding a count, a chance range and
			// a pet id.
			luckType.luck = new LuckType.Luck[value.size];
			for(j=0; j<value.size; j++){
				v = value.get(j); 
				luckType.luck[j] = new LuckType.Luck(); 				
				e = luckType.luck[j];  
				e.num = v.getInt("num");
				e.chanceMin = v.getInt("chanceMin");
				e.chanceMax = v.getInt("chanceMax");
				e.luckPetId = v.getInt("luckPetId");
			}
			luckData.add(luckType);
		}
	 
	}
	/**
	 * 主线任务数据
	 * @param name
	 */
	public static void loadMainQuestData(String name){
		// Reads main quest entries into MainQuestData, keyed by id. Each becomes a MyMainQuest
		// built from the type, the target, the decoded info and the reward fields.
		String fullName = GRes.getDataPath(name+".json");
		JsonReader reader = new JsonReader();
		String fileString = GRes.readTextFile(fullName);
		if( fileString==null ){
			System.out.println(fullName + "  = null");
		}else{
			JsonValue arrayJsonValue = reader.parse(fileString);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue v = arrayJsonValue.get(i);
				int id = v.getInt("id");
				int type = v.getInt("type");
				int target = v.getInt("target");
				String tempInfo = v.getString("info");
				int rewardNum1 = v.getInt("rewardNum1");
				int rewardType2 = v.getInt("rewardType2");
				int rewardNum2 = v.getInt("rewardNum2");
				String info = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				MainQuestData.put(id,new MyMainQuest(id, type, target, info, rewardNum1, rewardType2, rewardNum2) );
			}
		}
	}
	/**
	 * 角色技能表
	 */
	public static class roleSkill{
		/**
		 * Holds one skill's id, image name and decoded info, set by the constructor; the setters
		 * allow changes after loading.
		 */
		int id;
		String imgName;
		String info;
		public roleSkill(int id, String imgName, String info) {
			super();
			this.id = id;
			this.imgName = imgName;
			this.info = info;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
		public String getImgName() {
			return imgName;
		}
		public void setImgName(String imgName) {
			this.imgName = imgName;
		}
		public String getInfo() {
			return info;
		}
		public void setInfo(String info) {
			this.info = info;
		}
		
	}
	/**
	 * Values copied from one lottery entry by loadLotteryData and exposed through read-only
	 * getters.
	 */
	public static class Lottery{
		public int getId(){
			return id;
		}
		public int getType(){
			return type;
		}
		public int getNum(){
			return num;
		}
		public int getValue(){
			return value;
		}
		public int getPercentMin(){
			return percentMin;
		}
		public int getPercentMax(){
			return percentMax;
		}
		public boolean getIsGet(){
			return isGet;
		}
		public String getInfo(){
			return info;
		}
		public String getImage(){
			return image;
		}
		int id;
		int type;
		int num;
		int value;
		int percentMin;
		int percentMax;
		String info;
		String image;
		boolean isGet;
		/**
		 * Leaves every field at its default: 0, null or false.
		 */
		public Lottery() {
		}
		public Lottery(int id, int type, int num, int value, int percentMin,
				int percentMax, String info, String image,boolean isGet) {
			super();
			this.id = id;
			this.type = type;
			this.num = num;
			this.value = value;
			this.percentMin = percentMin;
			this.percentMax = percentMax;
			this.info = info;
			this.image = image;
			this.isGet = isGet;
		}
		
		
	}
	/**
	 * 成就奖励
	 */
	public static class Achievement{
		public int getId(){
			return id;
		}
		public int getRewardType(){
			return rewardType;
		}
		public int getReward(){
			return reward;
		}
		public int getTargetType(){
			return targetType;
		}
		public int getTarget(){
			return target;
		}
		public String getInfo(){
			return info;
		}
		public String getName(){
			return name;
		}
		/**
		 * MedalGet is the only value here that changes after construction, through setMedalGet;
		 * the constructor leaves it at 0.
		 */
		public int getMedalGet() {
			return MedalGet;
		}
		public void setMedalGet(int nMedalGet) {
			MedalGet = nMedalGet;
		}

		int id;
		int rewardType; 
		int reward;
		int targetType;
		int target;
		String info;
		String name;
		int MedalGet;
		public Achievement(int id, int rewardType, int reward, int targetType,
				int target, String info,String name) {
			super();
			this.id = id;
			this.rewardType = rewardType;
			this.reward = reward;
			this.targetType = targetType;
			this.target = target;
			this.info = info;
			this.name = name;
		}
	}
	
	
	/**
	 * 任务数据结构
	 *
	 */
	public static class Task{
		public int getId(){
			return id;
		}
		public int getScore(){
			return score;
		}
		public int getType(){
			return type;
		}
		public int getTarget(){
			return target;
		}
		public String getInfo(){
			return info;
		}
		public int getLength(){
			return length;
		}
		public String[] getMap(){
			return map;
		}
		public float getSpeed(){
			return speed;
		}
		public int getBgId(){
			return bgId;
		}
		public int getFloorAndHangId(){
			return floorAndHangId;
		}
		public int getEnemyTallId(){
			return enemyTallId;
		}
		public int[] getEnemy(){
			return enemy;
		}
		public int getDrop(){
			return drop;
		}
		public int[] getDropTypeProbability(){
			return dropTypeProbability;
		}
		public int[] getDropType(){
			return dropType;
		}
		public int[] getDropNum(){
			return dropNum;
		}
		
		/**
		 * Set once by the constructor. The array getters return the stored arrays themselves, so a
		 * change made through them shows up in the Task held in taskData.
		 */
		int id;
		int score;	//积分
		int type;
		int target;	//目标
		String info;//说明
		int length;
		String[] map;//关卡，及其对应顺序
		float speed;
		int bgId;//背景ID
		int floorAndHangId;//地板、天花板ID 
		int enemyTallId;
		int[] enemy; //怪物Id组
		int drop; //掉落总数
		int[] dropTypeProbability;	//各物品掉落概率
		int[] dropNum;			//各物品掉落数量
		int[] dropType;			//各物品类型
		
		public Task(int id, int score, int type, int target, String info,
				int length, String[] map, float speed, int bgId,
				int floorAndHangId, int enemyTallId, int[] enemy, int drop,
				int[] dropTypeProbability, int[] dropType, int[] dropNum) {
			super();
			this.id = id;
			this.score = score;
			this.type = type;
			this.target = target;
			this.info = info;
			this.length = length;
			this.map = map;
			this.speed = speed;
			this.bgId = bgId;
			this.floorAndHangId = floorAndHangId;
			this.enemyTallId = enemyTallId;
			this.enemy = enemy;
			this.drop = drop;
			this.dropTypeProbability = dropTypeProbability;
			this.dropNum = dropNum;
			this.dropType = dropType;
		}
	}
	
	
	/**
	 * A wish's id, display name and image name, filled field by field in loadOpenWish.
	 */
	public static class Wish{
		public int getId(){
			return id;
		}
		public String getName(){
			return name;
		}
		public String getImgName(){
			return imgName;
		}
		int id;
		String imgName;
		String name;
	}
	
	
	/**大地图城镇信息表*/
	public static class BigMapPlace{
		/**
		 * Image name and integer position of one place, set by the constructor and read through
		 * getters.
		 */
		String imgName;
		int x;
		int y;
		public BigMapPlace(String imgName, int x, int y) {
			super();
			this.imgName = imgName;
			this.x = x;
			this.y = y;
		}
		public String getImgName() {
			return imgName;
		}
		public int getX() {
			return x;
		}
		public int getY() {
			return y;
		}
	}
	
	/**
	 * A luck group: a percent range and its list of Luck entries, all public fields.
	 */
	public static class LuckType{
		public int id;
		public int percentMin;	// 概率最小值
		public int percentMax;
		public Luck[] luck;	
		
		public LuckType(int id, int percentMin, int percentMax, MyData.LuckType.Luck[] luck) {
			super();
			this.id = id;
			this.percentMin = percentMin;
			this.percentMax = percentMax;
			this.luck = luck;
		}
		
		/**
		 * Used by loadLuckData, which then sets the public fields one by one.
		 */
		private LuckType(){
		}
		
		
		/**
		 * One row of a luck group's data list, copied as ints from the matching JSON keys.
		 */
		public static class Luck{
			public int num;
			public int chanceMin;
			public int chanceMax;
 
			public int luckPetId;
		}
	}
	
	/**
	 * One placed item of a map: an id and an x, y position read from the data list.
	 */
	public static class MapElement{
		int id;
		float offX;
		float x;
		float y;
		
	}
	/**
	 * length is parsed from the file's name field; mapElement holds the items in file order.
	 */
	public static class MapData{
		int length;
		MapElement[] mapElement;
	}
	
	/**
	 * One coin in a pattern: its id and position.
	 */
	public static class CoinData{
		int id;
		float x;
		float y;
	}
	
	/**
	 * A named coin pattern; score comes from the file's id field, and coinData keeps file order.
	 */
	public static class CoinLumpData{
		CoinData[] coinData;
		String name;
		int score;
	}
	
	/**
	 * type is read from the layer key, and imageName from imageID. ox and oy stay 0 unless datEx
	 * holds exactly two values.
	 */
	public static class MapObjectData{
		int id;
		int type;
		String imageName;
		int width;
		int height;
		int offsetX;
		int offsetY;
		int ox;
		int oy;
	}
	
	/**
	 * The values of one data item of a background entry, copied unchanged by loadBG.
	 */
	public static class BGElement{
		int type;
		int loopLength;
		int loopNum;
		float loopTime;
		float x;
		float y;
		String imageName;
	}
	
	/**
	 * The atlas and animation pack names of one background, plus its elements in file order.
	 */
	public static class BGData{
		String textureAtlas;
		String animationPack;
		BGElement[] bgElement;
	}
}
