package org.brivinex.edz.gameobjects.quest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.sidequest.GiverPosition;
import org.brivinex.edz.gameobjects.quest.sidequest.Side1QuestGiver;
import org.brivinex.edz_free.R;

/**
 * Spawns the side-quest givers and keeps the list of completed ones in the preferences.
 */
public final class SideQuestRegistry {
    /**
     * When TRUE, the completed list in the prefs is wiped the next time it is used.
     */
    private static boolean resetPending;

    /**
     * Spawns a single quest provider in the world at the grid position given by its annotation.
     *
     * @param world     the world to spawn the object in
     * @param giverType the class to spawn
     * @return the grid entry that was spawned
     */
    public static GridEntry spawnGiver(GameScene world, Class giverType) {
        // Every giver class must carry GiverPosition, read as grid cells of 60 units. For example,
        // x 3 and y 2 place it at (120, 60).
        GridEntry entry = GameObjectPool.obtainProxyAt(world, giverType, (((GiverPosition) giverType.getAnnotation(GiverPosition.class)).x() - 1) * 60, (((GiverPosition) giverType.getAnnotation(GiverPosition.class)).y() - 1) * 60, 1);
        Log.i("edz", GameActivity.getStringById(R.string.textValue171) + giverType.getSimpleName());
        return entry;
    }

    /**
     * Clears the completed missions if a reset is pending.
     */
    public static void resetCompleted() {
        if (resetPending) {
            // Storing null removes the key, so later reads get their default.
            GameActivity.scoreBoard.getPreferences(Activity.MODE_PRIVATE).edit().putString("completedSideQuests", null).commit();
        }
        resetPending = false;
    }

    /**
     * Adds the giver's class name to the list of completed quests.
     */
    public static void markCompleted(AbstractQuestGiver giver) {
        SharedPreferences prefs = GameActivity.scoreBoard.getPreferences(Activity.MODE_PRIVATE);
        String completed = prefs.getString("completedSideQuests", null);
        // A pending reset drops the stored list, so this giver becomes the only entry.
        if (resetPending) {
            resetPending = false;
            completed = null;
        }
        // A comma-separated list of full class names, such as
        // "p.Side1QuestGiver,p.Side2QuestGiver". Repeated names are appended again.
        String text = completed != null ? completed + "," : "";
        text = text + giver.getClass().getName();

        prefs.edit().putString("completedSideQuests", text).commit();
    }

    /**
     * Spawns every side-quest giver that is not in the completed list.
     *
     * @param reset whether to ignore the completed list and spawn all givers
     */
    public static void loadGivers(GameScene world, boolean reset) {
        // The flag stays set until resetCompleted or the next markCompleted consumes it.
        resetPending = reset;

        SharedPreferences prefs = GameActivity.scoreBoard.getPreferences(Activity.MODE_PRIVATE);
        String completed = reset ? "" : prefs.getString("completedSideQuests", "");

        for (Class cls : (List<Class>) listGiverClasses()) {
            // A substring test against the stored list. An empty list spawns every giver.
            if (!completed.contains(cls.getName())) {
                spawnGiver(world, cls);
            } else {
                Log.i("edz", GameActivity.getStringById(R.string.textValue170) + cls.getSimpleName());

            }
        }
    }

    /**
     * Finds Side1QuestGiver, Side2QuestGiver, ... in order until one is missing, at most 100.
     *
     * @return all giver classes found
     */
    private static List listGiverClasses() {
        List classes = new ArrayList();
        String name = null;
        try {
            String basePackage = Side1QuestGiver.class.getPackage().getName();
            // Stops at the first missing number, so a gap hides every later giver.
            for (int i = 0; i < 100; i++) {
                name = basePackage + ".Side" + (i + 1) + "QuestGiver";
                classes.add(Class.forName(name));
            }
        } catch (ClassNotFoundException e) {
            Log.w("edz", GameActivity.getStringById(R.string.textValue169) + name);
        }
        return classes;
    }
}
