package sound;

import java.applet.Applet;
import java.applet.AudioClip;

public class Sound {
	//This allows audio clips to be added by calling this method.
	//It also requires the sound in question to be in the sound folder. 
	public static AudioClip getSound(String clipName) {
		// getResource resolves a bare name against this class's package, so the clip file must sit
		// beside Sound.class.
		return Applet.newAudioClip(Sound.class.getResource(clipName));
	}
}
