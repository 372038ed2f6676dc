/*
 * Runs the stub server end to end: each test feeds Server.main a script of join, cmd, click, hit,
 * tick, drop and die lines on standard input and checks the printed text. A click picks a slot of
 * the player's item list, and any fifth word makes the player sneak.
 */
package me.caldaza;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class AxesTest
{
	
	/** Plays the lines after al (op) and bo joined and al typed /axes. */
	static String play(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is redirected for the run and restored after, so the result holds only
		// this run's printing.
		PrintStream console = System.out;
		// bo is not op, so his third word is his x position, 0.4 from al.
		System.setIn(new ByteArrayInputStream(("join al op\njoin bo 0.4\ncmd al axes\n" + String.join("\n", lines)).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}
	
	/**
	 * Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "aXbX" split
	 * on "X" gives three pieces, hence 2. The pattern is a regex, so a dot matches any character.
	 */
	static int count(String out, String lines)
	{
		return out.split(lines, -1).length - 1;
	}
	
	@Test
	public void startAndStop() throws Exception
	{
		String[] out = play().split("\n");
		assertTrue(out[0].endsWith("made by : ExampleDev"));
		assertTrue(out[out.length - 1].endsWith("is disable!"));
	}
	
	@Test
	public void axesCommand() throws Exception
	{
		String out = play("cmd bo axes");
		for(String name : new String[] {"Strengthened", "Poisoned", "Cursed", "Flamed"})
			assertTrue(out.contains("al receives DIAMOND_AXE {DAMAGE_ALL=3} §5" + name + " War Axe"));
		assertTrue(out.contains("al receives SULPHUR {} §5Wither Dust"));
		assertTrue(out.contains("al reads §eYou get the Magic axes.\nal hears SUCCESSFUL_HIT"));
		assertTrue(out.contains("bo reads §cYou do not have permissions to get the axes.\n§c"));
	}
	
	@Test
	public void powerJump() throws Exception
	{
		String jump = "click al 0 RIGHT_CLICK_AIR sneak";
		String out = play(jump, jump, "tick 60", "click al 0 RIGHT_CLICK_AIR", jump);
		// Two of the three sneaking right-clicks are expected to launch al, each printing a
		// 53-piece crack of block 42 at his spot, then his velocity.
		assertEquals(2, count(out, "53 TILE_BREAK of block 42 at 0.0,64.0,0.0\nal flies at 0.0,0.8,0.0"));
	}
	
	@Test
	public void poisonAndBlindness() throws Exception
	{
		// The stub prints amplifier plus one, so POISON 3 is amplifier 2; the slot 0 hit and bo's
		// hit on al are expected to give nothing.
		String out = play("hit al bo", "click al 1 LEFT_CLICK_AIR", "hit al bo", "click al 2 LEFT_CLICK_AIR", "hit al bo", "hit bo al");
		assertEquals(1, count(out, "bo gets POISON 3 for 140 ticks\nPOTION_BREAK"));
		assertEquals(1, count(out, "bo gets BLINDNESS 2 for 120 ticks\nPOTION_BREAK"));
		assertEquals(2, count(out, " gets "));
	}
	
	@Test
	public void fireTrail() throws Exception
	{
		String fire = "click al 3 RIGHT_CLICK_AIR sneak";
		String out = play("join cy 3", fire, fire, "click al 3 LEFT_CLICK_AIR sneak", "tick 60", fire);
		assertTrue(out.contains("53 FLAME at 0.0,64.0,0.0\nbo burns for 100 ticks\n§c"));
		assertEquals(1, count(out, "burns"));
	}
	
	@Test
	public void witherDust() throws Exception
	{
		String cure = "click al 4 RIGHT_CLICK_AIR sneak";
		// cy's use is expected to grant SPEED, so al's wait does not block other players.
		String out = play(cure, cure, "join cy op", "cmd cy axes", "click cy 4 RIGHT_CLICK_AIR sneak");
		assertTrue(out.contains("al loses BLINDNESS\nal loses POISON\nal gets SPEED 2 for 720 ticks\n20 FIREWORKS_SPARK at 0.0,64.5,0.0\nal reads §cPlease, wait after 30 Seconds to activate again.\n"));
		assertTrue(out.contains("cy gets SPEED"));
	}
	
	@Test
	public void soulbound() throws Exception
	{
		String out = play("drop al 0", "die al");
		assertTrue(out.contains("al keeps DIAMOND_AXE"));
		assertFalse(out.contains("al drops"));
	}
	
}
