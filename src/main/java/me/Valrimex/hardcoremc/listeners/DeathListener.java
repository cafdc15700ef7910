package me.Valrimex.hardcoremc.listeners;

import me.Valrimex.hardcoremc.HardcoreMC;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class DeathListener implements Listener {

	private HardcoreMC plugin;
	
	public DeathListener(HardcoreMC instance) {
		plugin = instance;
	}
	
	/*/ Send message when respawning and pick a random respawn location
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDeath(PlayerRespawnEvent event) {
		// HIGHEST priority runs late, so this location overrides those set by lower-priority
		// listeners.
		event.getPlayer().sendMessage(ChatColor.RED+"You died! Generating a random spawn for you...");
		// The spawn is picked in the world the player is in at respawn time.
		event.setRespawnLocation(chooseSpawn(event.getPlayer().getWorld()));
	}
	
	/*/ Remove death message
	 */
	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		// A null message suppresses the death broadcast.
		event.setDeathMessage(null);
	}
	
	/* Random Spawn Generator
	 */
	public Location chooseSpawn(World world) {

		/*/ Fixed spawn area bounds
		 *  The area is a circle
		 */
		
		double xmin = -2000;
		double xmax = 2000;
		double zmin = -2000;
		double zmax = 2000;
		int thickness = 0; 
		String type = "circle";

		/* Random numbers
		 */
		double xrand = 0;
		double zrand = 0;
		
		/* Y coordinate
		 */
		double y = -1;
		
		
		/* We need to handle circles differently
		 */
		if (type.equalsIgnoreCase("circle")) {
			
			//Find Center
			double xcenter = xmin + ((xmax-xmin)/2);
			// With bounds of -2000 to 2000 the center is (0, 0).
			double zcenter = zmin+((zmax-zmin)/2);

			// Retries with a new point until getValidHighestY gives something other than -1.
			do {
			// The radius is uniform in [0, 2000), not uniform by area, so points land more densely
			// near the center.
			double r = Math.random()*(xmax-xcenter);
			double phi=Math.random()*2*Math.PI;
			xrand=xcenter+Math.cos(phi)*r;
			zrand=zcenter+Math.sin(phi)*r;
			y = getValidHighestY(world, xrand, zrand);
			}while(y==-1);
	
		}
		/* Create squares
		 */
		else if(thickness<= 0) {
			do {
				// The +1 makes xmax reachable: x falls in [xmin, xmax+1).
				xrand = xmin+Math.random()*(xmax-xmin+1);
				zrand = zmin+Math.random()*(zmax-zmin+1);
				y = getValidHighestY(world, xrand, zrand);
			}while(y==-1);
		}
		/* It's a donut...
		 */
		else {
			do{
				// Picks one of four border strips, each thickness blocks wide.
				int side = (int)(Math.random()*4);
				double borderOffset = Math.random()*thickness;
				
				//West
				if(side==0){
					xrand = xmin+borderOffset;
					// This is offset by thickness so the west and east strips skip the corners
					// that north and south already cover. For example, thickness 100 gives z in
					// [-1900, 1901).
					zrand = zmin + Math.random()*(zmax-zmin+1-(2*thickness)) + thickness;
				}
				//East
				else if(side==1){
					xrand = xmax-borderOffset;
					zrand = zmin + Math.random()*(zmax-zmin+1-(2*thickness)) + thickness;
				}
				//North
				else if(side==2){
					xrand = xmin + Math.random()*(xmax-xmin+1);
					zrand = zmin + borderOffset;
				}
				//South
				else{
					xrand = xmin + Math.random()*(xmax-xmin+1);
					zrand = zmax - borderOffset;
				}
				
				y = getValidHighestY(world, xrand, zrand);
			}while(y==-1);
		}
		
		return new Location(world, xrand, y, zrand);
	}
	
	/* Helper method to get the last valid Y coordinate, or -1 if none was found
	 */
	private double getValidHighestY(World world, double x, double z)
	{
		// The block column of the point; a cast rounds negatives up.
		x=Math.floor(x);
		z=Math.floor(z);
		// Loads the chunk so the block reads below see real terrain.
		world.getChunkAt(new Location(world, x,0,z)).load();
		
		double y=0;
		int blockid=0;
		if(world.getEnvironment().equals(World.Environment.NETHER))
		{
			int blockYid = world.getBlockTypeIdAt((int)x, (int)y, (int)z);
			int blockY2id = world.getBlockTypeIdAt((int)x, (int)(y+1), (int)z);
			
			
			// Nether: scans up from y 0 to the first two stacked air blocks, giving room for a
			// player.
			while(y<128 && !(blockYid==0 && blockY2id==0) )
			{
				y=y+1;
				blockYid = blockY2id;
				blockY2id = world.getBlockTypeIdAt((int)x, (int)(y+1), (int)z);
			}
			//We'll also limit here.
			if (y>=127)
			{
				return -1;
			}
		}
		
		else
		{
			//Start above the build limit and move down until a non-air block is found.
			y=257;
			
			// Starting at 257, the first block read is at 256. The scan descends to the first
			// non-air block.
			while(y>=0 && blockid==0)
			{
				y=y-1;
				blockid = world.getBlockTypeIdAt((int)x, (int)y, (int)z);
			}
			// A scan that ends at y 0 or below counts as no valid ground.
			if(y<=0)
				return -1;			
			// The player stands in the first air block above the ground.
			y=y+1;
		}
		return y;
		
	}

}
