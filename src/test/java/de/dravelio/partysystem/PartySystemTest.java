package de.dravelio.partysystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/*
	PARTYSYSTEM TEST
*/
class PartySystemTest {
	
	/**
	 * Shared by all tests; its constructor also registers it as the server that Bukkit's static
	 * methods use.
	 */
	static Server server;
	
	//Start from an empty working folder (target/test-server), since the file classes load once
	@BeforeAll
	static void start() throws Exception {
		if(Files.exists(Path.of("plugins"))) {
			try(Stream<Path> paths = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes the deepest paths first, so each folder is already empty
				// when its own delete runs.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// Parties listed before start
		Files.createDirectories(Path.of("plugins/PartySystem/Parties"));
		// Seeded before load so the plug-in starts with Alpha and Beta already listed; the list
		// test relies on them coming first.
		Files.writeString(Path.of("plugins/PartySystem/Parties/partyList.yml"), "PartyList:\n- Alpha\n- Beta\n");
		server = new Server();
		// Reads plugin.yml, maps each command and alias to its lowercased name, then runs the
		// plug-in's onEnable.
		server.load();
	}
	
	//A test that fails mid-election leaves none running for the next
	@AfterEach
	void stopRunningElection() {
		// Reads the plug-in's in-memory config, not the file, so this sees an election even if it
		// was never saved. Two tests start an election and never stop it, so this also runs after
		// passing tests, letting a later startElection begin with none running.
		if(PartySystem.getInstance().getConfig().getBoolean("PartySystem.Booleans.isVote") == true) {
			// Rejoining under the same name replaces any earlier player object, so this admin
			// starts with no messages and no open menu.
			stopElection(join("admin", "partysystem.admin"));
		}
	}
	
	static Player join(String name, String... permissions) {
		// With no permissions the line is "join max ", which handle trims to two words, so the
		// player gets an empty permission set.
		server.handle("join " + name + " " + String.join(" ", permissions));
		return server.getPlayer(name);
	}
	
	static Player user(String name) {
		return join(name, "partysystem.use");
	}
	
	//What the player got from typing the line
	static String type(Player p, String line) {
		int before = p.getMessages().size();
		server.handle(p.getName() + " " + line);
		// Returns only the messages added by this line, joined with newlines. For example, with 3
		// earlier messages and 2 new ones, subList(3, 5) gives the 2 new ones; the result is ""
		// when nothing was sent.
		return String.join("\n", p.getMessages().subList(before, p.getMessages().size()));
	}
	
	static YamlConfiguration file(String name) {
		// Loads a fresh copy from disk each time, so tests see what the plug-in saved, not its
		// in-memory state.
		return YamlConfiguration.loadConfiguration(new File("plugins/PartySystem/" + name));
	}
	
	static void startElection(Player admin) {
		type(admin, "/padmin elections");
		// Slot 12 of the elections menu starts the election; the assertion makes later votes fail
		// loudly if it did not.
		assertTrue(type(admin, "click 12").contains("You started the §eelections"));
	}
	
	static String stopElection(Player admin) {
		type(admin, "/padmin elections");
		// Slot 14 of the same menu stops it; the returned text holds the vote counts and the
		// winner.
		return type(admin, "click 14");
	}
	
	//Jobs
	@Test
	void startWritesConfigAndShowsHelpWithVersion() {
		assertTrue(new File("plugins/PartySystem/config.yml").exists());
		assertTrue(type(user("ada"), "/psystem").contains("§7Current §ePartySystem §7Version: §e1.0"));
	}
	
	@Test
	void createPicksOrientationAndEconomicSystemByClicks() {
		Player p = user("anna");
		assertTrue(type(p, "/psystem create Greens").contains("You created your §5Party §eGreens"));
		// Creating opens a menu; slot 12 here and slot 14 in the next one end as Liberalism and
		// Capitalism, as info and parties.yml show.
		assertEquals("§7Creating §5Party", p.getOpenInventory().getTitle());
		type(p, "click 12");
		assertEquals("§7Choose the §eEconomic System", p.getOpenInventory().getTitle());
		type(p, "click 14");
		assertEquals("§5Party §7creation finished!", p.getOpenInventory().getTitle());
		String info = type(p, "/psystem info Greens");
		assertTrue(info.contains("Political Orientation: §eLiberalism") && info.contains("Economy System: §eCapitalism"));
		assertEquals("Liberalism", file("Parties/parties.yml").getString("Parties.Greens.politicalOrientation"));
		// A dot would split config paths, so "St.Pauli" would land under Parties.St rather than as
		// one party key.
		assertTrue(type(user("anton"), "/psystem create St.Pauli").contains("A party name can't contain a dot!"));
	}
	
	@Test
	void joinAndLeaveChangeMemberCount() {
		Player leader = user("ben");
		Player member = user("cleo");
		type(leader, "/psystem create Blues");
		assertTrue(type(member, "/psystem join Blues").contains("You joined the §5Party §eBlues"));
		assertTrue(type(member, "/psystem info Blues").contains("Amount of Members: §e2"));
		assertTrue(file("Parties/partyList.yml").getStringList("PlayersInParties").contains("cleo"));
		// Reds exists, so the refusal below is about membership, not about a missing party.
		type(user("cora"), "/psystem create Reds");
		assertTrue(type(member, "/psystem leave Reds").contains("You are not in this party!"));
		assertTrue(type(member, "/psystem leave Blues").contains("You leaved the §5Party §eBlues"));
		assertTrue(type(member, "/psystem info Blues").contains("Amount of Members: §e1"));
		assertFalse(file("Parties/partyList.yml").getStringList("PlayersInParties").contains("cleo"));
		assertFalse(file("Parties/parties.yml").getStringList("Parties.Blues.partyMemberList").contains("cleo"));
	}
	
	@Test
	void listShowsPartiesOfTheFilesAtStartAndNewOnes() {
		Player p = user("dan");
		type(p, "/psystem create Cedar");
		String list = type(p, "/psystem list");
		// The count comes from the file because other tests may already have added parties to the
		// shared server.
		assertTrue(list.contains("Amount of Parties: §e" + file("Parties/partyList.yml").getStringList("PartyList").size()), list);
		// Alpha and Beta come first from the seeded file, and Cedar last as the newest.
		assertTrue(list.contains("§e[Alpha, Beta, ") && list.contains(", Cedar]"), list);
	}
	
	@Test
	void electionCountsVotesAndElectsTheLeaderWithMost() {
		Player admin = join("dora", "partysystem.use", "partysystem.admin");
		Player sun = user("emil");
		Player moon = user("fay");
		type(sun, "/psystem create Sun");
		type(moon, "/psystem create Moon");
		startElection(admin);
		assertTrue(type(sun, "/psystem vote Sun").contains("voted for §eSun"));
		// gus is in no party, yet his vote counts; that gives Sun 2 votes (emil, gus) to Moon's 1
		// (fay).
		type(user("gus"), "/psystem vote Sun");
		type(moon, "/psystem vote Moon");
		String stop = stopElection(admin);
		assertTrue(stop.contains("§eSun§7: §e2") && stop.contains("§eMoon§7: §e1"), stop);
		// emil leads Sun, the party with most votes, so he becomes President.
		assertTrue(stop.contains("§e§lemil§7 is the new §ePresident"), stop);
		assertTrue(type(moon, "/psystem").contains("Current §ePresident§7: §eemil"));
	}
	
	@Test
	void leaderDeletesOwnPartyOthersCannot() {
		Player leader = user("ida");
		type(leader, "/psystem create Pine");
		assertTrue(type(user("jon"), "/psystem delete Pine").contains("You are not the party leader!"));
		assertTrue(type(leader, "/psystem delete Pine").contains("deleted §7your §5Party §ePine"));
		assertTrue(type(leader, "/psystem info Pine").contains("Party doesn't exist!"));
		// After the delete the leader is free to found another party.
		assertTrue(type(leader, "/psystem create Fir").contains("You created your §5Party §eFir"));
	}
	
	@Test
	void adminDeletesPartyAndFreesItsMembers() {
		Player leader = user("kim");
		type(leader, "/psystem create Oak");
		// lars holds only the admin permission, yet can delete a party he does not lead; kim's new
		// party below shows members are freed.
		assertTrue(type(join("lars", "partysystem.admin"), "/padmin delete Oak").contains("You deleted the party §eOak"));
		assertFalse(file("Parties/partyList.yml").getStringList("PartyList").contains("Oak"));
		assertTrue(type(leader, "/psystem create Elm").contains("You created your §5Party §eElm"));
	}
	
	@Test
	void resetVotesLetsPlayersVoteAgain() {
		Player admin = join("lea", "partysystem.use", "partysystem.admin");
		startElection(admin);
		type(admin, "/psystem create Sea");
		type(admin, "/psystem vote Sea");
		assertTrue(type(admin, "/padmin resetvotes").contains("Now, all players can vote again!"));
		// The reset clears lea's vote marker from Temporary.yml, not just from memory.
		assertFalse(file("Temporary/Temporary.yml").contains("Votes.hasVoted.lea"));
		assertTrue(type(admin, "/psystem vote Sea").contains("voted for §eSea"));
	}
	
	//Rules
	@Test
	void withoutPermissionNothingHappens() {
		// Without permission the player gets no message at all, not even an error.
		assertEquals("", type(join("max"), "/psystem"));
		assertEquals("", type(user("nia"), "/padmin elections"));
		// No menu opened for nia, since she lacks the admin permission.
		assertEquals(null, server.getPlayer("nia").getOpenInventory());
	}
	
	@Test
	void noSecondPartyWhileInOne() {
		Player leader = user("olga");
		Player member = user("paul");
		type(leader, "/psystem create Ash");
		type(member, "/psystem join Ash");
		assertTrue(type(leader, "/psystem create Birch").contains("You are already in a party!"));
		assertTrue(type(member, "/psystem create Birch").contains("You are already in a party!"));
		// Being in a party blocks joining before the target party is even looked up, whether or
		// not Greens exists yet.
		assertTrue(type(leader, "/psystem join Greens").contains("You are already in a party!"));
		assertFalse(file("Parties/parties.yml").contains("Parties.Birch"));
	}
	
	@Test
	void missingPartyIsRefused() {
		// quin holds both permissions, so each refusal below comes from the missing party, not
		// from permissions.
		Player p = join("quin", "partysystem.use", "partysystem.admin");
		assertTrue(type(p, "/psystem join Nowhere").contains("This party doesn't exist!"));
		assertTrue(type(p, "/psystem info Nowhere").contains("Party doesn't exist!"));
		assertTrue(type(p, "/psystem delete Nowhere").contains("This party doesn't exist!"));
		assertTrue(type(p, "/padmin delete Nowhere").contains("This party doesn't exist!"));
	}
	
	@Test
	void voteOnlyDuringElectionAndOnce() {
		Player admin = join("rosa", "partysystem.use", "partysystem.admin");
		type(admin, "/psystem create Moss");
		// Refused before any election has started; the two checks below run during one.
		assertTrue(type(admin, "/psystem vote Moss").contains("The vote is not enabled!"));
		startElection(admin);
		assertTrue(type(admin, "/psystem vote Nowhere").contains("This party doesn't exist!"));
		type(admin, "/psystem vote Moss");
		assertTrue(type(admin, "/psystem vote Moss").contains("You have already voted!"));
	}
	
}
