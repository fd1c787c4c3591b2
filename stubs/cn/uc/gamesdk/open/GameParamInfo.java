// Stand-in for the UC game SDK: the game's parameters, which only a real server would read.
package cn.uc.gamesdk.open;

public class GameParamInfo {
	public void setGameId(int id) { }
	public void setOrientation(UCOrientation o) { }
}
