package tv.evlenex.maniacMonsters.gamePlay.levels;

// SKELETON: to be written (line-up issue)
public class LevelAddRow extends AbstractLevel {
}
