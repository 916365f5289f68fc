/*
 * Drives the stub server end to end with scripted console lines and checks what it prints and the
 * config it saves. Each test passes its lines to run, which swaps System.in and System.out, starts
 * Server.main on a temporary plugin folder and returns all output up to the plugin's disabling.
 * CREATE grants the create permission and makes command blocks at 1 1 1 and 2 2 2.
 */
package ca.dalsano.beninot;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Cmd_BlockTest {
	static final String CREATE = "perm Cmd_Block.create\nlook 1 1 1\n/createcmdblock /say a\nlook 2 2 2\n"
			+ "/createcmdblock /say b c\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Only System.out is put back; System.in stays replaced, so each call must set it anew before
	 * starting the server.
	 */
	private String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(out);
		return buffer.toString();
	}

	@Test
	public void enablingWritesTheDefaultDisablingSavesAndBlocksStayOverARestart() throws Exception {
		run("");
		Path config = folder.getRoot().toPath().resolve("plugins/Cmd_Block/config.yml");
		// the default, saved at disabling
		assertEquals("{Blocks: 0}\n", new String(Files.readAllBytes(config)));
		// Each run starts a new server on the same folder, so the block at 2 2 2 must come back
		// from the saved config.
		run(CREATE);
		assertTrue(run("right 2 2 2").endsWith("Server runs /say b c\nright done\n"));
	}

	@Test
	public void createcmdblock() throws Exception {
		assertEquals("", run("/createcmdblock /say a"));
		String out = run("perm Cmd_Block.create\n/createcmdblock\n/createcmdblock say a\nlook 1 2 3\n/createcmdblock /say a b");
		// The leading dot in each line matches the section sign of a colour code.
		assertTrue(out.matches(".cAdd a Command\n.cThis is not a Command\n.eCommand Block Created With Command /say a b\n"));
	}

	@Test
	public void rightClickRunsTheCommand() throws Exception {
		// The sneak lines toggle sneaking on and off, so only the last right click on 2 2 2 runs
		// the command.
		String out = run(CREATE + "left 2 2 2\nright 2 2 3\nsneak\nright 2 2 2\nsneak\nright 2 2 2");
		assertTrue(out.endsWith("left done\nright done\nright done\nServer runs /say b c\nright done\n"));
	}

	@Test
	public void placingAgainstACommandBlockIsCancelledUnlessSneaking() throws Exception {
		String out = run(CREATE + "place 1 1 1\nplace 1 1 2\nsneak\nplace 1 1 1");
		assertTrue(out.endsWith("place cancelled\nplace done\nplace done\n"));
	}

	@Test
	public void breakingNeedsThePermissionAndRenumbers() throws Exception {
		String out = run(CREATE + "break 1 1 1\nright 1 1 1\nperm Cmd_Block.break\n"
				+ "break 1 1 1\nright 1 1 1\nright 2 2 2");
		// The break without permission is cancelled and 1 1 1 still runs; after deletion it runs
		// nothing while 2 2 2 keeps its command.
		assertTrue(out.matches("(?s).*break cancelled\nServer runs /say a\nright done\n.cCommand Block Deleted\nbreak done\n"
				+ "right done\nServer runs /say b c\nright done\n"));
	}
}
