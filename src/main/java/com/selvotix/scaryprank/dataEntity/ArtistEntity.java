/*
 * Holds one entry's namefake, image_url, video_url and voice_url strings plus an int Id; the
 * no-argument constructor leaves all of them at null or 0.
 */
package com.selvotix.scaryprank.dataEntity;

public class ArtistEntity {

    public String image_url;
    public int Id;
    public String namefake, video_url, voice_url;

    public ArtistEntity() {

    }

    public String getImage_url() {
        return image_url;
    }


    public String getNamefake() {
        return namefake;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVoice_url() {
        return voice_url;
    }
}
