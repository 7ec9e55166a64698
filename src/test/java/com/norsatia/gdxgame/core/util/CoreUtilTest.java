/*
 * Checks engine helpers that need no window: save slots, unpacking the asset archive, rectangle
 * overlap and the stack of layer groups. Gdx.files is set once before any test, so each local path
 * resolves to a file on disk. After every test the slot file is deleted and all layers are
 * emptied. Both are static, shared state, so without this one test or run would see what the
 * previous one left.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The engine layer without a window: save slots (GRecord, on the working directory's local
 * storage, as Lwjgl3Files fixes it there), the asset archive's unpacking, rectangle overlap (GTools.hit), and the layers' order
 * and clearing (GStage's layer groups on a plain root Group, as a Stage needs a GL context).
 */
public class CoreUtilTest {
    /** A slot the game does not use (it uses 0 and 1). */
    private static final int SLOT = 97;

    /** A small record: a number and a name. */
    static class Rec implements GRecord.RecordWriter {
        int gold;
        String name;

        Rec(int gold, String name) {
            this.gold = gold;
            this.name = name;
        }

        /**
         * Fields are written in the same order read takes them back. Swapping one pair would make
         * readInt consume the string's length prefix and the name's bytes.
         */
        @Override
        public void write(DataOutputStream out) throws IOException {
            out.writeInt(gold);
            out.writeUTF(name);
        }

        @Override
        public void read(DataInputStream in) throws IOException {
            gold = in.readInt();
            name = in.readUTF();
        }
    }

    @BeforeClass
    public static void files() {
        // A bare Lwjgl3Files gives Gdx.files a desktop file system without starting an
        // application.
        Gdx.files = new Lwjgl3Files();
    }

    @After
    public void tearDown() {
        // Deleting the slot keeps a later run from reading this run's record. clearAllLayers
        // empties layer groups that are static and shared across tests.
        Gdx.files.local("record" + SLOT).delete();
        GStage.clearAllLayers();
    }

    @Test
    public void recordSlotIsWrittenAndReadBack() {
        // With no file for the slot, the read below meets a missing record.
        Gdx.files.local("record" + SLOT).delete();

        Rec untouched = new Rec(7, "old");
        // A missing slot leaves the record's fields exactly as they were, here 7 and "old".
        GRecord.readRecord(SLOT, untouched);
        assertEquals(7, untouched.gold);
        assertEquals("old", untouched.name);

        // A non-ASCII name checks that writeUTF and readUTF carry multibyte characters through the
        // file intact.
        GRecord.writeRecord(SLOT, new Rec(1234, "勇者"));
        Rec back = new Rec(0, "");
        GRecord.readRecord(SLOT, back);
        assertEquals(1234, back.gold);
        assertEquals("勇者", back.name);
    }

    @Test
    public void assetsVersionIsRecordedOnlyOnceTheArchiveIsUnpacked() throws IOException {
        FileHandle version = Gdx.files.local("sgver_");
        FileHandle archive = Gdx.files.local("assets.zip");
        // Both files go first, so the first unpack finds no archive and no earlier version.
        version.delete();
        archive.delete();
        Util.unzipToLocal("2.0");
        // The version is written only after a real unpack, so a start without the archive tries
        // again next time.
        assertFalse("no archive: the next start tries again", version.exists());

        // A one-entry archive whose entry sits in a subdirectory; write(false) replaces any older
        // file.
        try (ZipOutputStream zip = new ZipOutputStream(archive.write(false))) {
            zip.putNextEntry(new ZipEntry("unpacked/a.txt"));
            zip.write('a');
        }
        Util.unzipToLocal("2.0");
        assertEquals("a", Gdx.files.local("unpacked/a.txt").readString());
        // The version string passed in is what gets stored, read back here as UTF-8.
        assertEquals("2.0", version.readString("utf-8"));
        version.delete();
        archive.delete();
        Gdx.files.local("unpacked").deleteDirectory();
    }

    @Test
    public void hitNeedsOverlap() {
        // Arguments are x, y, width, height of each rectangle. The first pair overlaps in a 5 by 5
        // square; the second lies wholly inside the first.
        assertTrue(GTools.hit(0, 0, 10, 10, 5, 5, 10, 10));
        assertTrue(GTools.hit(0, 0, 100, 100, 40, 40, 2, 2));
        // The first rectangle spans x 0..10 and the second starts at x 10. Touching edges count as
        // no hit; the next line checks the same vertically.
        assertFalse(GTools.hit(0, 0, 10, 10, 10, 0, 10, 10));
        assertFalse(GTools.hit(0, 0, 10, 10, 0, 10, 10, 10));
        assertFalse(GTools.hit(0, 0, 10, 10, 30, 30, 5, 5));
        // The second rectangle spans x -20..-15, wholly to the left of the first.
        assertFalse(GTools.hit(0, 0, 10, 10, -20, 2, 5, 5));
    }

    @Test
    public void layersAreStackedInOrderAndCleared() {
        Group root = new Group();
        GStage.addLayers(root);
        // Expected order of the root's children, from the lowest layer up to the highest.
        GLayer[] order = {GLayer.bottom, GLayer.map, GLayer.sprite, GLayer.particle, GLayer.ui,
                GLayer.button, GLayer.top, GLayer.most, GLayer.mmost};
        assertEquals(order.length, root.getChildren().size);
        for (int i = 0; i < order.length; i++) {
            assertSame(order[i].getGroup(), root.getChildren().get(i));
        }

        Actor onMap = new Actor();
        Actor onTop = new Actor();
        GStage.addToLayer(GLayer.map, onMap);
        GStage.addToLayer(GLayer.top, onTop);
        GStage.addToLayer(GLayer.top, new Actor());
        // Clearing one layer removes both of top's actors but leaves the map layer's actor in
        // place.
        GStage.clearLayer(GLayer.top);
        assertEquals(0, GLayer.top.getGroup().getChildren().size);
        assertSame(GLayer.map.getGroup(), onMap.getParent());

        GStage.removeActor(GLayer.map, onMap);
        assertEquals(0, GLayer.map.getGroup().getChildren().size);

        for (GLayer layer : GLayer.values()) {
            GStage.addToLayer(layer, new Actor());
        }
        GStage.clearAllLayers();
        for (GLayer layer : GLayer.values()) {
            assertEquals(0, layer.getGroup().getChildren().size);
        }
        // clearAllLayers empties each group but keeps the layer groups themselves on the root.
        assertEquals(order.length, root.getChildren().size);
    }
}
