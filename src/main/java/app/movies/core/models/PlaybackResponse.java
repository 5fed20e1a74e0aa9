/*
 * Playback answer; its id becomes PlaybackActivity's "id" extra.
 */
package app.movies.core.models;

public class PlaybackResponse {
    public String id;
}
