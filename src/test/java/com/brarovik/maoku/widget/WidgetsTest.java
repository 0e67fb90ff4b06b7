/*
 * Exercises four custom widgets on a bare Activity: the verification code input's complete and
 * incomplete callbacks and its clear, a tag click reaching TagFlowLayout's listener,
 * ProgressView's fill with a maximum beyond int range, and where EnergyView places a bubble. Each
 * test builds its widget directly, idles the main looper where layout is needed, and checks
 * callbacks, focus, positions or drawn pixels.
 */
package com.brarovik.maoku.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarovik.maoku.widget.flowlayout.FlowLayout;
import com.brarovik.maoku.widget.flowlayout.TagAdapter;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

// 只测控件本身，用不到应用的 App
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void codeInputCompletesOnceAllBoxesAreTypedAndClearStartsOver() {
        VerificationCodeInput input = new VerificationCodeInput(activity);
        activity.setContentView(input);
        // Idling the looper attaches and lays out the boxes before focus is requested.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> completed = new ArrayList<>();
        List<String> partial = new ArrayList<>();
        input.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                completed.add(content);
            }

            @Override
            public void onUnComplete(String content) {
                partial.add(content);
            }
        });
        input.getChildAt(0).requestFocus();
        // 每次都输入到当前有焦点的格子里，焦点应自己跳到下一格
        for (char c : "48251".toCharArray()) {
            ((EditText) input.findFocus()).setText(String.valueOf(c));
        }
        // Five characters only report onUnComplete, the last call carrying all five.
        assertEquals(0, completed.size());
        assertEquals("48251", partial.get(partial.size() - 1));
        ((EditText) input.findFocus()).setText("7");
        // The sixth character completes the code, reported once with all six digits.
        assertEquals("[482517]", completed.toString());

        // Clear moves focus back to the first box, so the next code starts there and completes
        // again, two codes in all.
        input.clear();
        assertSame(input.getChildAt(0), input.findFocus());
        for (char c : "135790".toCharArray()) {
            ((EditText) input.findFocus()).setText(String.valueOf(c));
        }
        assertEquals("[482517, 135790]", completed.toString());
    }

    @Test
    public void tagClickReachesListenerWithItsPosition() {
        TagFlowLayout tags = new TagFlowLayout(activity);
        tags.setAdapter(new TagAdapter<String>(new String[]{"游戏", "工具", "社交"}) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = new TextView(activity);
                tv.setText(item);
                return tv;
            }
        });
        List<String> clicked = new ArrayList<>();
        tags.setOnTagClickListener((view, position, parent) -> {
            clicked.add(position + ((TextView) view).getText().toString());
            assertSame(tags, parent);
            return true;
        });
        // Clicking the second child reports position 1 together with its own view.
        tags.getChildAt(1).performClick();
        assertEquals("[1工具]", clicked.toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void progressFillsItsShareOfAMaxBeyondIntRange() {
        ProgressView progress = new ProgressView(activity);
        // Laid out directly at 200 by 10 px, since the view is not attached.
        progress.layout(0, 0, 200, 10);
        // 4 GB 的文件下了 1 GB：填满四分之一
        progress.setMaxCount(4_000_000_000L);
        progress.setCurrentCount(1_000_000_000);
        assertEquals(0xFFFFCF41, pixel(progress, 40));
        assertEquals(0xFFEEEEEE, pixel(progress, 60));
    }

    @Test
    public void bubbleAtTheLastSlotStandsAtItsShareOfTheView() {
        EnergyView energy = new EnergyView(activity);
        activity.setContentView(energy);
        shadowOf(Looper.getMainLooper()).idle();
        // Slot 4 is placed at 75% of the width and 65% of the height, as the assertions below
        // compute.
        energy.addView(4, "5", "今天", null);
        shadowOf(Looper.getMainLooper()).idle();
        View bubble = energy.getChildAt(0);
        assertEquals((int) (energy.getWidth() * 0.75f), bubble.getLeft());
        assertEquals((int) (energy.getHeight() * 0.65f), bubble.getTop());
    }

    private static int pixel(View view, int x) {
        // Draws the view into a bitmap of its size and samples column x on the middle row; the
        // NATIVE graphics mode is what makes the drawn pixels real.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, view.getHeight() / 2);
    }
}
