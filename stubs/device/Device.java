/*
 * Builds an activity by class name and drives it from stdin, printing the scene's class after each
 * command. wait 0.5 runs round(0.5×60)=30 updates of 1/60 s, stopping if the activity finishes;
 * tap sends down then up; show lists the entity tree, two spaces deeper per level.
 */
package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;

// Stand-in for the Android device: starts an activity, gives it time, taps and the back key, and shows its scene.
public class Device {
    private final BaseGameActivity mActivity;

    public Device(String pActivityClassName) throws Exception {
        mActivity = (BaseGameActivity) Class.forName(pActivityClassName).getDeclaredConstructor().newInstance();
        mActivity.onCreate();
    }

    public BaseGameActivity getActivity() {return mActivity;}

    // Carries out one line, wait S, tap X Y, back or show, and returns what it prints.
    public String run(String pLine) {
        String[] words = pLine.trim().split("\\s+");
        Engine engine = mActivity.getEngine();
        StringBuilder out = new StringBuilder();
        if (words[0].equals("wait")) {
            for (int i = Math.round(Float.parseFloat(words[1]) * 60); i > 0 && !mActivity.isFinishing(); i--) engine.onUpdate(1 / 60f);
        } else if (words[0].equals("tap")) {
            for (int action : new int[] {TouchEvent.ACTION_DOWN, TouchEvent.ACTION_UP})
                engine.onTouchEvent(new TouchEvent(Float.parseFloat(words[1]), Float.parseFloat(words[2]), action));
        } else if (words[0].equals("back")) {
            mActivity.onBackPressed();
        } else if (words[0].equals("show")) {
            show(engine.getScene(), "", out);
        }
        return out.append("scene: ").append(name(engine.getScene())).toString();
    }

    private static void show(Entity pParent, String pIndent, StringBuilder pOut) {
        for (int i = 0; i < pParent.getChildCount(); i++) {
            Entity entity = pParent.getChildByIndex(i);
            pOut.append(pIndent).append(name(entity)).append(' ').append(Math.round(entity.getX())).append(' ').append(Math.round(entity.getY()));
            if (entity instanceof Text) pOut.append(" \"").append(((Text) entity).getText()).append('"');
            show(entity, pIndent + "  ", pOut.append('\n'));
        }
    }

    // An anonymous class goes by the named class it extends.
    private static String name(Object pObject) {
        Class<?> type = pObject.getClass();
        while (type.isAnonymousClass()) type = type.getSuperclass();
        return type.getSimpleName();
    }

    public static void main(String[] args) throws Exception {
        Device device = new Device(args[0]);
        System.out.println("scene: " + name(device.mActivity.getEngine().getScene()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!device.mActivity.isFinishing() && (line = in.readLine()) != null) System.out.println(device.run(line));
    }
}
