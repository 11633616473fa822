package velrato.android.common.structure.domain.model.club.appsettings;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns club app settings JSON into ClubAppSettings and passes the club id down to the nested
 * mappers.
 */
public class ClubAppSettingsMapper extends Mapper implements Mapper.JsonModelMapper<ClubAppSettingsJsonModel, ClubAppSettings> {

    @Inject NavigationItemMapper mNavigationItemMapper;
    @Inject CustomHomeScreenSettingsMapper mCustomHomeScreenSettingsMapper;

    @Inject
    public ClubAppSettingsMapper() {
    }

    @Override
    public List<ClubAppSettings> fromJsonModels(List<ClubAppSettingsJsonModel> jsonModels) {
        List<ClubAppSettings> settings = new ArrayList<>();
        for (ClubAppSettingsJsonModel jsonModel : jsonModels) {
            settings.add(fromJsonModel(jsonModel));
        }
        return settings;
    }

    @Override
    public ClubAppSettings fromJsonModel(ClubAppSettingsJsonModel jsonModel) {
        // Read once and passed to both nested mappers, so the home screen settings and navigation
        // items carry the parent's club id.
        long clubId = jsonModel.clubId;
        CustomHomeScreenSettings homeScreenSettings = mCustomHomeScreenSettingsMapper.fromJsonModel(jsonModel.customHomescreenSettings, clubId);
        // The JSON may carry a null list here; ClubAppSettings turns a null result into an empty
        // list.
        List<NavigationItem> navigationItems = mNavigationItemMapper.fromJsonModels(jsonModel.navigationItems, clubId);
        return new ClubAppSettings(clubId, homeScreenSettings, navigationItems);
    }
}
