/*
 * Tests that call app support classes directly instead of going through screens: layout-to-binding
 * mapping, numbered tagged actions, view holder click wiring, a process-wide store and a chip
 * outline. Each test builds its own activity or bare views. The only state shared between tests is
 * static fields, which the test that depends on one resets first.
 */
package com.beltenex.vpns.master.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.TaggedSupplier;

import com.beltenex.vpns.master.app.DataBinderMapperImpl;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.fragment.ConnectFragment;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;

import app.compat.ChipOutlineProvider;
import app.listeners.EntryAdapter;
import app.listeners.EntryViewHolder;
import app.signin.SignInStore;
import functions.TwoArgSuspend;
import values.ValuePair;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    @Test
    public void mapperBindsEachLayoutByItsTagAndRejectsOtherTags() {
        // activity_main holds the nav host, which needs a FragmentActivity; created only, no screen runs
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Expected binding class names in the order of layoutIdMap values: entry i belongs to the
        // layout whose map value is i + 1.
        String[] bindings = {"ActivityAboutBinding", "ActivityAppProxyBinding", "ActivityMainBinding",
                "DialogRestrictBinding", "FragmentConnectBindingImpl", "FragmentFreeBinding", "FragmentHistoryBinding",
                "HomeBinding", "SettingsBinding", "MainTabBinding", "LottieBinding", "RootBinding", "ServerItemBinding"};
        for (int i = 0; i < bindings.length; i++) {
            // indexOfValue(i + 1) finds the map entry and keyAt returns its layout id. For
            // example, i = 0 picks the layout with value 1, which must inflate to
            // ActivityAboutBinding.
            int layout = DataBinderMapperImpl.layoutIdMap.keyAt(DataBinderMapperImpl.layoutIdMap.indexOfValue(i + 1));
            String name = activity.getResources().getResourceEntryName(layout);
            // The resource name is the assertion message, so a mismatch names the layout that
            // bound to the wrong class.
            assertEquals(name, bindings[i], DataBindingUtil.inflate(inflater, layout, parent, false).getClass().getSimpleName());
            // getLayoutId takes the tag form "layout/<name>_0" and must map it back to the same
            // id.
            assertEquals(layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
        // An unknown tag and a null tag both give 0.
        assertEquals(0, mapper.getLayoutId("layout/item_native_0"));
        assertEquals(0, mapper.getLayoutId(null));

        // The view is given another layout's tag so the mapper sees a tag that does not match the
        // requested layout.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        root.setTag("layout/fragment_home_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.fragment_mine));
        assertEquals("The tag for fragment_mine is invalid. Received: layout/fragment_home_0", wrong.getMessage());
        root.setTag(null);
        // With no tag at all the mapper still throws; only the RuntimeException type is pinned
        // down.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.fragment_mine));
        // item_native is unknown to the mapper (getLayoutId gave 0 above), so it returns null
        // instead of throwing.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_native));
    }

    @Test
    public void taggedSupplierTags() {
        // TaggedSupplier runs the action chosen by its number on its second argument. Here 6
        // removes a view's click listener. 7 reads a ConnectFragment's IsConnected argument, false
        // while no arguments are set. 9 turns an array into an iterator, and 10 returns the
        // argument itself.
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> { });
        new TaggedSupplier(6, view).invoke();
        assertFalse(view.hasOnClickListeners());

        ConnectFragment report = new ConnectFragment();
        assertEquals(false, new TaggedSupplier(7, report).invoke());
        Bundle args = new Bundle();
        args.putBoolean("IsConnected", true);
        report.setArguments(args);
        assertEquals(true, new TaggedSupplier(7, report).invoke());

        Iterator<?> items = (Iterator<?>) new TaggedSupplier(9, new Object[] {"a", "b"}).invoke();
        assertEquals("a", items.next());
        assertEquals("b", items.next());
        assertFalse(items.hasNext());
        assertSame(args, new TaggedSupplier(10, args).invoke());
    }

    @Test
    public void entryHolderWiresImmediateDebouncedAndLongClicks() {
        // Child ids 1 to 3 match the keys used in the adapter's listener maps below.
        FrameLayout item = new FrameLayout(RuntimeEnvironment.getApplication());
        View[] children = new View[3];
        for (int i = 0; i < 3; i++) {
            children[i] = new View(item.getContext());
            children[i].setId(i + 1);
            item.addView(children[i]);
        }
        EntryAdapter adapter = new EntryAdapter();
        adapter.context = item.getContext();
        int[] calls = new int[3];
        // Each listener adds the id it receives, so a counter shows how many calls got through.
        // The entry for id 1 is registered as a ValuePair flagged true.
        adapter.clickListeners.put(1, new ValuePair((TwoArgSuspend) (holder, id) -> calls[0] += (Integer) id, true));
        adapter.onClick(2, (TwoArgSuspend) (holder, id) -> calls[1] += (Integer) id);
        adapter.longClickListeners.put(3, (TwoArgSuspend) (holder, id) -> calls[2] += (Integer) id);
        // Construction attaches the listeners to the children; the holder object itself is not
        // needed afterwards.
        new EntryViewHolder(adapter, item);

        children[0].performClick();
        children[0].performClick();
        children[1].performClick();
        children[1].performClick();
        // Child 1 counted both quick clicks (1 + 1 = 2). Child 2 counted only the first (2),
        // because the second fell inside debounceInterval.
        assertEquals(2, calls[0]);
        assertEquals(2, calls[1]);
        // Waiting the full interval lets the next click through: 2 + 2 = 4.
        SystemClock.sleep(adapter.debounceInterval);
        children[1].performClick();
        assertEquals(4, calls[1]);
        // performLongClick returns true only when a listener consumed it, and the id 3 listener
        // adds 3.
        assertTrue(children[2].performLongClick());
        assertEquals(3, calls[2]);
    }

    @Test
    public void signInStoreIsOneInstancePerProcess() {
        // The static instance outlives earlier tests in the same process, so it is cleared first.
        // The second call, with a different context, must return the first instance.
        SignInStore.instance = null;
        SignInStore store = SignInStore.getInstance(Robolectric.buildActivity(FragmentActivity.class).get());
        assertSame(store, SignInStore.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void chipOutlineFollowsTheChipDrawable() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Chip chip = new Chip(themed);
        // Bounds are set so the drawable has a non-empty shape for the outline.
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline outline = new Outline();
        // Alpha is preset to 1 so the later case can show that the provider sets it to 0.
        outline.setAlpha(1f);
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        assertFalse(outline.isEmpty());
        assertEquals(1f, outline.getAlpha(), 0f);

        // A chip with no drawable reaches the provider's other branch; reusing the same outline
        // shows that branch sets alpha 0.
        Chip bare = new Chip(themed) {
            @Override
            public Drawable getChipDrawable() {
                return null;
            }
        };
        new ChipOutlineProvider(bare).getOutline(bare, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }
}
