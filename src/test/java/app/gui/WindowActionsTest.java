package app.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import app.client.Client;
import app.client.Group;

/** The client's windows driven through their own mouse and key handlers, with the files they save. */
public class WindowActionsTest
{
	private static File dir;

	@BeforeClass
	public static void setUp() throws Exception
	{
		dir = TestGame.start("nodus-gui");
		for (int i = 0; i < 4; i++)
			Client.Module.GUI.setFlag(i, true);
	}

	private static void pressEscape()
	{
		ScreenManager gui = new ScreenManager();
		gui.mc = Client.getMinecraft();
		gui.keyTyped((char) 0, 1);
	}

	private static void type(Widget w, String text)
	{
		for (char c : text.toCharArray())
			w.keyTyped(c, 0);
	}

	@Test
	public void defaultWindowsComeFromTheGuiFile() throws Exception
	{
		String file = TestGame.read(dir, "gui.nodus");
		assertTrue(file.contains("NComponentTab¶Player"));
		assertTrue(file.contains("NComponentClickItem¶Day¶day toggle"));
		assertNotNull(TestGame.find(TabGuiScreen.class, null));
		assertNotNull(TestGame.find(CollapsibleList.class, "World"));
	}

	@Test
	public void dragPinAndCloseAreSavedOnEscape() throws Exception
	{
		TabGuiScreen tab = (TabGuiScreen) TestGame.find(TabGuiScreen.class, null);
		tab.mousePressed(tab.getX() + 45, tab.getY() + 5);
		tab.mouseDragged(100, 60);
		tab.mouseReleased(100, 60);
		int x = tab.getX(), y = tab.getY();
		assertEquals(57, x);
		tab.mousePressed(x + 120, y + 9);
		tab.mouseReleased(x + 120, y + 9);
		assertTrue(tab.isDragging());

		Client.getContainerManager().open(new ClientManagerScreen());
		pressEscape();
		assertTrue(TestGame.read(dir, "gui.nodus").contains("NContainerTab¶" + x + "¶" + y + "¶true"));
		assertFalse(Client.getContainerManager().isOpen(ClientManagerScreen.class));
		assertNotNull(TestGame.find(TabGuiScreen.class, null));
	}

	@Test
	public void clickItemRunsItsCommands()
	{
		CollapsibleList world = (CollapsibleList) TestGame.find(CollapsibleList.class, "World");
		world.setExpanded(true);
		boolean before = Client.Module.Day.isEnabled();
		// the sixth item of the World list is "Day": day toggle
		world.mousePressed(world.getX() + 10, world.getY() + 17 + 15 * 5 + 7);
		assertEquals(!before, Client.Module.Day.isEnabled());
	}

	@Test
	public void tabGuiEnterRunsTheSelectedEntry()
	{
		TabGuiScreen tab = (TabGuiScreen) TestGame.find(TabGuiScreen.class, null);
		Client.getMinecraft().currentScreen = null;
		boolean before = Client.Module.AutoFish.isEnabled();
		tab.keyTyped((char) 0, Client.Key.Expand.getKeyCode());
		tab.keyTyped((char) 0, Client.Key.Down.getKeyCode());
		tab.keyTyped((char) 0, Client.Key.Down.getKeyCode());
		// Player tab, third entry: autofish toggle
		tab.keyTyped((char) 0, Client.Key.Enter.getKeyCode());
		tab.keyTyped((char) 0, Client.Key.Collapse.getKeyCode());
		assertEquals(!before, Client.Module.AutoFish.isEnabled());
	}

	@Test
	public void optionsWindowSwitchesTheCoordinatesWindow() throws Exception
	{
		OptionsScreen options = new OptionsScreen();
		Client.getContainerManager().open(options);
		boolean before = Client.Module.GUI.getFlag(2);
		options.mousePressed(options.getX() + 95, options.getY() + 170);
		assertEquals(!before, Client.Module.GUI.getFlag(2));
		assertTrue(TestGame.read(dir, "config.nodus").contains("gui-coordinates¶" + !before));
		// the close button
		options.mousePressed(options.getX() + 95, options.getY() + 9);
		assertFalse(Client.getContainerManager().isOpen(OptionsScreen.class));
	}

	@Test
	public void clickEditorAddsAWindowThatIsSaved() throws Exception
	{
		ClickEditorScreen2 editor = new ClickEditorScreen2(0, 0);
		Client.getContainerManager().open(editor);
		editor.mousePressed(10, 25);
		type(editor, "Tools");
		editor.keyTyped('\r', 28);
		assertNotNull(TestGame.find(CollapsibleList.class, "Tools"));
		pressEscape();
		assertTrue(TestGame.read(dir, "gui.nodus").contains("NContainerClick¶0¶0¶Tools¶false"));
		assertFalse(Client.getContainerManager().isOpen(ClickEditorScreen2.class));
	}

	@Test
	public void tabEditorsAddAndRemoveTabsAndCommands() throws Exception
	{
		TabGuiScreen tab = (TabGuiScreen) TestGame.find(TabGuiScreen.class, null);
		TabEditorScreen tabs = new TabEditorScreen(0, 0);
		Client.getContainerManager().open(tabs);
		tabs.mousePressed(10, 25);
		type(tabs, "Misc");
		tabs.keyTyped('\r', 28);
		int row = tab.getItems().size() - 1;
		tabs.mousePressed(75, 46 + 15 * row + 5);

		TabEditorScreen2 entries = (TabEditorScreen2) TestGame.find(TabEditorScreen2.class, null);
		entries.mousePressed(10, 45);
		type(entries, "Day");
		entries.keyTyped('\r', 28);
		entries.mousePressed(75, 70);
		TabEditor commands = (TabEditor) TestGame.find(TabEditor.class, null);
		commands.mousePressed(10, 45);
		type(commands, "day");
		commands.keyTyped('\r', 28);
		commands.mousePressed(95, 9);
		pressEscape();
		assertTrue(TestGame.read(dir, "gui.nodus").contains("NComponentTab¶Misc\nNComponentTabItem¶Day¶day\n"));

		tabs = new TabEditorScreen(0, 0);
		Client.getContainerManager().open(tabs);
		tabs.mousePressed(87, 46 + 15 * row + 5);
		pressEscape();
		assertFalse(TestGame.read(dir, "gui.nodus").contains("Misc"));
	}

	@Test
	public void bindEditorsAddAKeyAndItsCommand() throws Exception
	{
		BindEditorScreen binds = new BindEditorScreen(0, 0);
		Client.getContainerManager().open(binds);
		binds.mousePressed(10, 25);
		binds.keyTyped('k', 37);
		binds.mousePressed(85, 28);
		int row = Client.getBindManager().getMembers().size() - 1;
		binds.mousePressed(75, 46 + 15 * row + 5);

		BindEditor editor = (BindEditor) TestGame.find(BindEditor.class, null);
		editor.mousePressed(10, 45);
		type(editor, "day");
		editor.keyTyped('\r', 28);
		assertTrue(TestGame.read(dir, "binds.nodus").contains("37¶day"));
		editor.mousePressed(editor.getWidth() - 15, 68); // the first command's Remove button
		assertFalse(TestGame.read(dir, "binds.nodus").contains("37¶day"));
		editor.mousePressed(95, 9);
		assertTrue(Client.getContainerManager().isOpen(BindEditorScreen.class));
	}

	@Test
	public void xrayEditorAddsAGroupAndItsBlockIds() throws Exception
	{
		XRayEditor editor = new XRayEditor(0, 0);
		Client.getContainerManager().open(editor);
		editor.mousePressed(10, 25);
		type(editor, "Gems");
		editor.mousePressed(85, 28);
		assertTrue(TestGame.read(dir, "xray.nodus").contains("Gems"));
		editor.mousePressed(10, 25);
		type(editor, "Ores");
		editor.keyTyped('\r', 28);
		assertTrue(TestGame.read(dir, "xray.nodus").contains("Ores"));
		int row = Client.getXrayConfig().getGroups().size() - 1;
		editor.mousePressed(75, 46 + 15 * row + 5);
		assertFalse(Client.getContainerManager().isOpen(XRayEditor.class));

		GroupEditorScreen groupEditor = (GroupEditorScreen) TestGame.find(GroupEditorScreen.class, null);
		Group group = groupEditor.getGroup();
		assertEquals("Ores", group.getName());
		groupEditor.mousePressed(10, 25);
		type(groupEditor, "89");
		groupEditor.keyTyped('\r', 28);
		assertTrue(group.getMembers().contains(Integer.valueOf(89)));
		assertTrue(TestGame.read(dir, "xray.nodus").contains("Ores¶89"));

		type(groupEditor, "x");
		groupEditor.keyTyped('\r', 28);
		assertTrue(Client.getContainerManager().isOpen(MessageDialog.class));
		assertEquals(1, group.getMembers().size());

		groupEditor.mousePressed(95, 9);
		assertTrue(Client.getContainerManager().isOpen(XRayEditor.class));
		assertFalse(Client.getContainerManager().isOpen(GroupEditorScreen.class));
	}
}
